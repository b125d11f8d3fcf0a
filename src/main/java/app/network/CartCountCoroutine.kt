/*
 * Fetches the cart and stores its count; a failed fetch leaves cartCount unchanged.
 */
package app.network

import tm.market.data.safeCall

class CartCountCoroutine(val repository: AppContainer) {
    suspend fun run() {
        val count = safeCall { FetchCartCoroutine(repository).run() }.getOrNull()?.count ?: return
        repository.cartCount.value = count
    }
}
