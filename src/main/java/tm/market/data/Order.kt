/*
 * Represents one order as a serializable value: recipient, delivery address, status, items and
 * Long amounts.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Because comment and items have defaults, kotlinx.serialization still decodes input that omits
 * them.
 */
@Serializable
data class Order(
    val id: Long,
    val status: String,
    val paymentMethod: String,
    val recipientName: String,
    val recipientPhone: String,
    val city: String,
    val address: String,
    val comment: String? = null,
    val itemsTotal: Long,
    val deliveryFee: Long,
    val total: Long,
    val createdAt: String,
    val items: List<OrderItem> = emptyList()
)
