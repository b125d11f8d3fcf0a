/*
 * Returns the API's notifications summary; exceptions propagate to the caller unchanged.
 */
package app.network

import tm.market.data.NotificationsSummary

class FetchNotificationsSummaryCoroutine(val repository: AppContainer) {
    suspend fun run(): NotificationsSummary =
        repository.api.notificationsSummary()
}
