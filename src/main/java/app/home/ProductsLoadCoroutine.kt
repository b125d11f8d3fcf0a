/*
 * Loads cards for at most the first 20 ids in one request with the ids joined by commas. An empty
 * id list clears the state without a call, and a failed call leaves the previous value.
 */
package app.home

import androidx.compose.runtime.MutableState
import app.network.AppContainer
import tm.market.data.ProductCard
import tm.market.data.safeCall

suspend fun ProductsLoadCoroutine(productIds: List<Long>, products: MutableState<List<ProductCard>>, container: AppContainer) {
    if (productIds.isEmpty()) { products.value = emptyList(); return }
    safeCall {
        val ids = productIds.take(20).joinToString(",")
        container.api.products(pageSize = 20, ids = ids)
    }.onSuccess { products.value = it.items }
}
