package app.search

import tm.market.data.Ok
import tm.market.data.ProductCard

class ToggleFavoriteCall {

    val card: ProductCard
    val searchViewModel: SearchViewModel

    constructor(card: ProductCard, searchViewModel: SearchViewModel) {
        this.card = card
        this.searchViewModel = searchViewModel
    }

    suspend fun invoke(): Ok {
        // toggle favorite status and return the api response
        val api = searchViewModel.api
        // The call is chosen from the card's current flag, so the card must hold the state from
        // before the tap.
        return if (card.isFavorite)
            api.removeFavorite(card.id)
        else
            api.addFavorite(card.id)
    }
}
