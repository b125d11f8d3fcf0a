package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tm.market.data.Api

class SearchViewModel(val api: Api) : ViewModel() {

    // set the initial state to loading and expose it as a read-only flow
    val state = MutableStateFlow<Any>(LoadingState)
    val stateView: StateFlow<Any> = state

    // track the version of the last image query that was searched
    var lastSearchVersion: Int = -1

    /**
     * forceRefresh repeats the search for bytes already searched.
     */
    fun runImageSearch(forceRefresh: Boolean) {
        // skip if there is no pending image to search
        val imageBytes = PendingImage.bytes
        if (imageBytes == null) {
            return
        }

        // skip if we already ran a search for this image and refreshing is not requested
        if (!forceRefresh && lastSearchVersion == PendingImage.version.intValue) {
            return
        }

        // mark this image version as searched and transition state back to loading
        lastSearchVersion = PendingImage.version.intValue
        state.value = LoadingState

        // launch the image search call on the view model scope
        val call = ImageSearchCall(this, imageBytes)
        viewModelScope.launch {
            call.invoke()
        }
    }
}
