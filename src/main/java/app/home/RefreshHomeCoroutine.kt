package app.home

import app.dice.LoadedState
import tm.market.data.HomeResponse
import tm.market.data.ProductCard
import tm.market.data.safeCall

suspend fun HomeViewModel.refreshHome(card: ProductCard, response: HomeResponse) {
    val favorite = safeCall {
        // A card marked as favorite is removed; otherwise it is added.
        if (card.isFavorite) api.removeFavorite(card.id)
        else api.addFavorite(card.id)
    }
    // on failure the given home response is shown again
    if (favorite.exceptionOrNull() != null) {
        regionsState.value = LoadedState(response)
    }
}
