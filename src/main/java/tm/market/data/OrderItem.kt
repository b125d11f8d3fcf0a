/*
 * Serializable record of one order line: product, variant, shop, price, quantity, status string
 * and whether the product and shop were reviewed.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from decoded input, and the default is then used.
 */
@Serializable
data class OrderItem(
    val id: Long,
    val productId: Long,
    val variantId: Long,
    val shopId: Long,
    val shopName: String? = null,
    val title: String,
    val variantName: String = "",
    val image: String? = null,
    val price: Long,
    val qty: Int,
    val status: String,
    val reviewed: Boolean = false,
    val shopReviewed: Boolean = false,
)
