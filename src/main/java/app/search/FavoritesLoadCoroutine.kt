/*
 * Fetches the favourites through safeCall and puts a LoadedState of the items, or an ErrorResult
 * on failure, into vm.favorites.
 */
package app.search

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import tm.market.data.safeCall

suspend fun loadFavorites(vm: FavoritesViewModel) {
    vm.favorites.value =
        safeCall { vm.api.favorites() }
            .fold(onSuccess = { LoadedState(it.items) }, onFailure = { ErrorResult(it.toApiException()) })
}
