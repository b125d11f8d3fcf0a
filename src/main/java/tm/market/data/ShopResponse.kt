/*
 * Serializable reply carrying an optional Shop and token, each null when missing.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ShopResponse(
    val shop: Shop? = null,
    val token: String? = null,
)
