/*
 * Removes p from the favourites through safeCall and ignores any failure.
 */
package app.search

import tm.market.data.ProductCard
import tm.market.data.safeCall

suspend fun wrapRemoveFavorite(vm: FavoritesViewModel, p: ProductCard) {
    safeCall { vm.api.removeFavorite(p.id) }
}
