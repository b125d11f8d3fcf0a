/*
 * Sends the opposite of the card's favourite flag to the API, removing a favourite or adding one,
 * and on failure puts back the list items saved in l. ToggleFavoriteResultCoroutine wraps this as
 * a suspend function of CoroutineScope that ignores its scope.
 */
package app.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.market.data.ProductCard
import tm.market.data.safeCall

suspend fun handleToggleFavorite(
    p: ProductsViewModel,
    l: ListState,
    pr: ProductCard,
) {
    val res = safeCall { if (pr.isFavorite) p.api.removeFavorite(pr.id) else p.api.addFavorite(pr.id) }
    // Only items is rolled back; total, page and the other fields keep their current values.
    res.onFailure { _ -> p.uiState.value = p.uiState.value.copy(items = l.items) }
}

/** [handleToggleFavorite] as the coroutine body MarketLambda's product list (case 9) launches. */
class ToggleFavoriteResultCoroutine(
    private val card: ProductCard,
    private val viewModel: ProductsViewModel,
    private val previous: ListState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleToggleFavorite(viewModel, previous, card)
}
