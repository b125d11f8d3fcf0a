package tm.market.data

import kotlinx.serialization.Serializable

/** Заказ продавца — позиция заказа с контактами получателя. */
@Serializable
data class SellerOrderItem(
    val id: Long,
    val orderId: Long,
    val productId: Long,
    val title: String,
    val variantName: String = "",
    val image: String? = null,
    val price: Long,
    val qty: Int,
    val status: String,
    val recipientName: String,
    val recipientPhone: String,
    val city: String,
    val address: String,
    val comment: String? = null,
    val paymentMethod: String,
    val createdAt: String,
    /** The buyer's payment screenshot and when it came; empty while none has. */
    val screenshotUrl: String = "",
    val screenshotReceivedAt: String = "",
)
