package tm.market.data

import kotlinx.serialization.Serializable

/**
 * One row of the chat list: the other side, the last message and the unread count.
 */
@Serializable
data class ChatSummary(
    val id: Long,
    val title: String = "",
    val avatar: String? = null,
    val asShop: Boolean = false,
    val verified: Boolean = false,
    val lastAt: String = "",
    val lastText: String = "",
    val unread: Int = 0,
)
