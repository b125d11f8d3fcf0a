/*
 * Returns the API's cart; exceptions propagate to the caller unchanged.
 */
package app.network

import tm.market.data.Cart

class FetchCartCoroutine(val repository: AppContainer) {
    suspend fun run(): Cart =
        repository.api.cart()
}
