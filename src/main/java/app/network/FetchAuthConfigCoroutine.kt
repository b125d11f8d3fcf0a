/*
 * Returns the API's auth config; exceptions propagate to the caller unchanged.
 */
package app.network

import tm.market.data.AuthConfig

class FetchAuthConfigCoroutine(val repository: AppContainer) {
    suspend fun run(): AuthConfig =
        repository.api.authConfig()
}
