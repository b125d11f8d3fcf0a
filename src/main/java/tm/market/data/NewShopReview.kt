/*
 * Serializable payload rating a shop for one order, with text.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class NewShopReview(
    val orderId: Long,
    val rating: Int,
    val text: String,
)
