package tm.market.data

import kotlinx.serialization.Serializable

/**
 * The body of a sent chat message: text, an optional image URL and an optional product.
 */
@Serializable
data class NewMessage(
    val text: String = "",
    val image: String? = null,
    val productId: Long? = null,
)
