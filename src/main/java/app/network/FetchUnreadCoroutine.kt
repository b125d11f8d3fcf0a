/*
 * Returns the API's unread count; exceptions propagate to the caller unchanged.
 */
package app.network

import tm.market.data.Count

class FetchUnreadCoroutine(val repository: AppContainer) {
    suspend fun run(): Count =
        repository.api.unread()
}
