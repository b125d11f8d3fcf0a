package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dice.LoadingState
import app.dice.ViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tm.market.data.Api
import tm.market.data.ProductCard

class FavoritesViewModel(val api: Api) : ViewModel() {
    /**
     * Starts in LoadingState until loadFavorites stores a result or an error.
     */
    private val _favs = MutableStateFlow<ViewState<*>>(LoadingState)
    val favorites = _favs

    /** Removes [p] from the favourites, then loads them again, so a refused removal shows the item again. */
    fun remove(p: ProductCard) {
        viewModelScope.launch {
            wrapRemoveFavorite(this@FavoritesViewModel, p)
            loadFavorites(this@FavoritesViewModel)
        }
    }
}
