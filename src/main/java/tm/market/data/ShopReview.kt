package tm.market.data

import kotlinx.serialization.Serializable

/** Один отзыв магазина. */
@Serializable
data class ShopReview(
    val id: Long,
    val rating: Int,
    val text: String = "",
    val author: String? = null,
    val createdAt: String = "",
    val sellerReply: String? = null,
    val kind: String? = null,
    /** Заголовок товара, к которому относится отзыв. */
    val productTitle: String? = null,
)
