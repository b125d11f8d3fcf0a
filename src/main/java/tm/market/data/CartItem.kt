/*
 * One cart line for a product variant, with its price, quantity, stock, shop and price tiers, as a
 * serializable value.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Properties that have defaults may be absent when decoding.
 */
@Serializable
data class CartItem(
    val variantId: Long,
    val productId: Long,
    val title: String,
    val variantName: String = "",
    val image: String? = null,
    val price: Long,
    val oldPrice: Long? = null,
    val qty: Int,
    val stock: Int = 0,
    val available: Boolean = true,
    val shopId: Long = 0,
    val shopName: String? = null,
    val basePrice: Long = 0,
    val minOrderQty: Int = 1,
    val tiers: List<PriceTier> = emptyList(),
)
