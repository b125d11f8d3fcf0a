/*
 * Returns the API's me response; exceptions propagate to the caller unchanged.
 */
package app.network

import tm.market.data.MeResponse

class FetchMeCoroutine(val repository: AppContainer) {
    suspend fun run(): MeResponse =
        repository.api.me()
}
