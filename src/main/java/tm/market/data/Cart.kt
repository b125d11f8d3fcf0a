/*
 * Serializable snapshot of a cart, with its items, item count and money totals.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent serialized fields decode as an empty list or zero.
 */
@Serializable
data class Cart(
    val items: List<CartItem> = emptyList(),
    val count: Int = 0,
    val itemsTotal: Long = 0,
    val deliveryFee: Long = 0,
    val total: Long = 0,
    val freeDeliveryFrom: Long = 0
)
