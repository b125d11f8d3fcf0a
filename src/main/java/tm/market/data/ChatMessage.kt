/*
 * Serializable chat message in which only id is required; omitted fields decode to empty, false or
 * null defaults.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(
    val id: Long,
    val text: String = "",
    val mine: Boolean = false,
    val fromShop: Boolean = false,
    val image: String? = null,
    val product: ChatProduct? = null,
    val createdAt: String = "",
)
