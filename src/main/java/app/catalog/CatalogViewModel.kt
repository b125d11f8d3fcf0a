package app.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadState
import app.dice.LoadedState
import app.dice.LoadingState
import app.network.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.market.data.safeCall

/** The catalog's category tree: loading, the categories, or the error; built with the container and loaded at once. */
class CatalogViewModel(private val container: AppContainer) : ViewModel() {
    val state = MutableStateFlow<LoadState>(LoadingState)

    init {
        load()
    }

    fun load() {
        state.value = LoadingState
        viewModelScope.launch {
            state.value = safeCall { container.api.categories() }
                .fold(onSuccess = { LoadedState(it) }, onFailure = { ErrorResult(it.toApiException()) })
        }
    }
}
