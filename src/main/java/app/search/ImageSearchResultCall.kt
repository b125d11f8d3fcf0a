package app.search

import app.dice.LoadedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.market.data.ImageSearchResult
import tm.market.data.ProductCard
import tm.market.data.safeCall

class ImageSearchResultCall : suspend (CoroutineScope) -> Unit {

    val card: ProductCard
    val searchViewModel: SearchViewModel
    val imageSearchResult: ImageSearchResult

    constructor(card: ProductCard, searchViewModel: SearchViewModel, imageSearchResult: ImageSearchResult) {
        this.card = card
        this.searchViewModel = searchViewModel
        this.imageSearchResult = imageSearchResult
    }

    /** The form a launch site builds, with the continuation slot of a coroutine body. */
    constructor(card: ProductCard, searchViewModel: SearchViewModel, imageSearchResult: ImageSearchResult, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(card, searchViewModel, imageSearchResult)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Only a failure touches state. It is reset to LoadedState of the result captured when this
     * call was built, dropping any change made since. Success leaves state alone.
     */
    suspend fun invoke() {
        // safe call wrapping the toggle favorite call
        val call = ToggleFavoriteCall(card, searchViewModel)
        val outcome = safeCall(call::invoke)

        // on failure restore the image search result into state
        val error = outcome.exceptionOrNull()
        if (error != null) {
            val state = searchViewModel.state
            val loadedState = LoadedState(imageSearchResult)
            state.value = loadedState
        }
    }
}
