/*
 * Serializable wrapper for a list of notification items; a missing items field decodes as an empty
 * list.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationsResponse(
    val items: List<NotificationItem> = emptyList()
)
