package app.search

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import tm.market.data.safeCall

class ImageSearchCall {

    val searchViewModel: SearchViewModel
    val imageBytes: ByteArray

    constructor(searchViewModel: SearchViewModel, imageBytes: ByteArray) {
        this.imageBytes = imageBytes
        this.searchViewModel = searchViewModel
    }

    suspend fun invoke() {
        // store the api search result into state
        val state = searchViewModel.state

        // safe call wrapping the image search api call
        val call = SearchByImageCall(searchViewModel, imageBytes)
        // Success replaces state with LoadedState and a failure becomes ErrorResult, so the
        // LoadingState set by runImageSearch gets replaced.
        val outcome = safeCall(call::invoke)

        // update state with loaded result or error
        val error = outcome.exceptionOrNull()
        val resultState: Any = if (error == null)
            // getOrThrow cannot throw here because error is null.
            LoadedState(outcome.getOrThrow())
        else
            ErrorResult(toApiException(error))

        state.value = resultState
    }
}
