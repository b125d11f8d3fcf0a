/*
 * Refreshes the message and notification badge counts separately. If one request fails, the other
 * still runs, and the failed badge keeps its current value.
 */
package app.network

import tm.market.data.safeCall

class RefreshBadgesCoroutine(val repository: AppContainer) {
    suspend fun run() {
        safeCall { FetchUnreadCoroutine(repository).run() }.getOrNull()
            ?.let { repository.messageCount.value = it.count }
        safeCall { FetchNotificationsSummaryCoroutine(repository).run() }.getOrNull()
            ?.let { repository.notificationCount.value = it.unread }
    }
}
