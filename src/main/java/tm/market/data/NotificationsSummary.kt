/*
 * Serializable unread count, chat unread count and last id, each defaulting to zero when the field
 * is absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsSummary(
    val unread: Int = 0,
    val lastId: Long = 0,
    val chatUnread: Int = 0,
)
