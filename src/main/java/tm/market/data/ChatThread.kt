/*
 * Serializable record of one chat conversation: its display details, shop context, messages and
 * whether blocking applies to it.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Only id is required; fields absent from the input decode to the defaults below.
 */
@Serializable
data class ChatThread(
    val id: Long,
    val asShop: Boolean = false,
    val shopId: Long = 0,
    val title: String = "",
    val avatar: String? = null,
    val verified: Boolean = false,
    val phone: String? = null,
    val messages: List<ChatMessage> = emptyList(),
    val blocked: Boolean = false,
    val blockedByMe: Boolean = false
)
