package app.home

import app.dice.LoadedState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tm.market.data.HomeResponse
import tm.market.data.ProductCard
import tm.market.data.safeCall

suspend fun HomeViewModel.refreshHome(card: ProductCard, response: HomeResponse) {
    val favorite = safeCall {
        // A card marked as favorite is removed; otherwise it is added.
        if (card.isFavorite) api.removeFavorite(card.id)
        else api.addFavorite(card.id)
    }
    // on failure the given home response is shown again, and the item grid flips the card back
    if (favorite.exceptionOrNull() != null) {
        regionsState.value = LoadedState(response)
        itemsState.value = HomeViewModel.replaceCardFavorite(card.copy(isFavorite = !card.isFavorite), itemsState.value)
    }
}

/** [refreshHome] as the coroutine body the card callback launches. */
class RefreshHomeCoroutine(
    private val card: ProductCard,
    private val viewModel: HomeViewModel,
    private val previous: HomeResponse,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshHome(card, previous)
}
