/*
 * Serializable stock-movement payload whose price, note and expiresOn take their defaults when
 * absent from the input.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class StockMoveBody(
    val variantId: Long,
    val kind: String,
    val qty: Int,
    val price: Long? = null,
    val note: String = "",
    val expiresOn: String? = null,
)
