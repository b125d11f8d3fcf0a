/*
 * Holds the catalog's category list as a StateFlow of view states. It starts in LoadingState and
 * begins loading as soon as it is constructed. Each load resets the state to loading, calls the
 * API through safeCall inside viewModelScope, and folds the result into either LoadedState or
 * ErrorResult. The reload and load methods both run the same loadCategories.
 */
package app.market.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.LoadingState
import app.dice.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tm.market.data.Api
import tm.market.data.safeCall

class ShopViewModel(private val api: Api) : ViewModel() {
    private val mutableCategories = MutableStateFlow<ViewState<*>>(LoadingState)
    val categories: StateFlow<ViewState<*>> = mutableCategories

    /**
     * This init block must stay below the mutableCategories declaration, because initializers run
     * in source order.
     */
    init {
        loadCategories()
    }

    /** The catalog's retry (FocusActionDispatcher kind 10). */
    fun reload() = loadCategories()

    /** The same retry as the catalog's body (app.chat.ui.ScreenContent kind 1) calls it, as CatalogViewModel. */
    fun load() = loadCategories()

    fun loadCategories() {
        // The state resets before the launch, so collectors see loading during a retry.
        // Overlapping calls each launch their own request, and whichever finishes last sets the
        // final state.
        mutableCategories.value = LoadingState

        viewModelScope.launch {
            mutableCategories.value = safeCall {
                api.categories()
            }.fold(
                onSuccess = { categories -> LoadedState(categories) },
                onFailure = { throwable -> ErrorResult(throwable.toApiException()) },
            )
        }
    }
}
