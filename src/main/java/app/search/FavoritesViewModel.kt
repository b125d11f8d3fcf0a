package app.search

import androidx.lifecycle.ViewModel
import app.dice.LoadingState
import app.dice.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import tm.market.data.Api

class FavoritesViewModel(val api: Api) : ViewModel() {
    /**
     * Starts in LoadingState until loadFavorites stores a result or an error.
     */
    private val _favs = MutableStateFlow<ViewState<*>>(LoadingState)
    val favorites = _favs
}
