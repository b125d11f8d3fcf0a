package app.search

import tm.market.data.ProductCard
import tm.market.data.safeCall

suspend fun handleToggleFavorite(
    p: ProductsViewModel,
    l: ListState,
    pr: ProductCard,
) {
    val res = safeCall { if (pr.isFavorite) p.api.removeFavorite(pr.id) else p.api.addFavorite(pr.id) }
    // On failure, the shown items revert to the snapshot in l.
    res.onFailure { _ -> p.uiState.value = p.uiState.value.copy(items = l.items) }
}
