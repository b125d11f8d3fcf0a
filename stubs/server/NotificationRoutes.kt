/*
 * API stand-in (not part of the app): the signed-in user's notifications.
 */
package stubs.server

import tm.market.data.NotificationsResponse
import tm.market.data.NotificationsSummary

fun Router.notificationRoutes() {
    get("api/v1/notifications") { reply(NotificationsResponse(state.notifications[user().user.id].orEmpty())) }

    get("api/v1/notifications/unread") {
        val id = user().user.id
        val items = state.notifications[id].orEmpty()
        reply(NotificationsSummary(items.count { !it.read }, items.maxOfOrNull { it.id } ?: 0, state.unreadMessages(id)))
    }
}
