package app.home

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dice.Initial
import app.dice.Region
import app.chat.ui.AppRouter
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tm.market.data.Api
import tm.market.data.HomeResponse
import tm.market.data.ProductCard
import tm.market.data.appJson

class HomeViewModel(
    val api: Api,
    val cacheFile: () -> File,
    private val prefs: SharedPreferences
) : ViewModel() {

    val regionsState = MutableStateFlow<HomeViewModels>(Initial)
    val regionsAlias: StateFlow<HomeViewModels> = regionsState

    // a stored region is only used if it is still known
    val regionState = MutableStateFlow(
        prefs.getString(KEY_REGION, null)?.takeIf { Region.fromCode(it) != null }
    )
    val regionAlias = regionState

    /**
     * Stops a second page load from starting while one is in flight.
     */
    var loadingMore = false
    val itemsState = MutableStateFlow<List<ProductCard>>(emptyList())
    val itemsAlias: StateFlow<List<ProductCard>> = itemsState
    var page = 0

    /**
     * Int.MAX_VALUE means no known cap; refresh() resets it.
     */
    var maxItems = Int.MAX_VALUE

    init {
        refresh()
    }

    val loadingState = MutableStateFlow(false)
    val loadingAlias = loadingState

    // The names the loaders and the screen read the same state under.
    val state get() = regionsState
    val query get() = regionState
    val selectedRegion: StateFlow<String?> get() = regionState
    val refreshing get() = loadingState
    // The feed body gets the refresh flag and the item grid under these names.
    val shops get() = loadingState
    val categories get() = itemsState

    /** Emits when the feed should scroll back to its top: a new region was picked. */
    val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The feed of the last unfiltered load, or null when there is none or it can't be read. */
    fun hydrateFromCache(): HomeResponse? =
        runCatching { appJson.decodeFromString(HomeResponse.serializer(), cacheFile().readText()) }.getOrNull()

    /** The feed's load has started: the item grid loads its first page beside it. */
    fun onLoadStarted() = loadMore()

    fun retry() = refresh()
    fun load() = refresh()

    /** A chip or the region sheet picked [region]; null is the whole country. */
    fun select(region: String?) = setRegion(region)
    fun selectRegion(region: String?) = setRegion(region)

    fun refresh() {
        page = 0
        maxItems = Int.MAX_VALUE
        itemsState.value = emptyList()
        viewModelScope.launch(block = HomeLoadCoroutine(this))
    }

    fun loadMore() {
        // Skipped while a load runs or once the cap is reached.
        if (loadingMore || itemsState.value.size >= maxItems) return
        loadingMore = true
        // The region is captured now, so a later setRegion does not change this request.
        val region = regionState.value
        viewModelScope.launch(block = LoadMoreCoroutine(this, region))
    }

    fun setRegion(region: String?) {
        // The same region again causes no reload.
        if (region == regionState.value) return
        regionState.value = region
        scrollToTop.tryEmit(Unit)
        // apply() writes asynchronously; the in-memory state is set first.
        prefs.edit().putString(KEY_REGION, region).apply()
        refresh()
    }

    companion object {
        // copies the list, flipping the favorite flag of the card with the same id
        fun replaceCardFavorite(
            card: ProductCard,
            list: List<ProductCard>
        ): ArrayList<ProductCard> {
            // The new flag is the opposite of the given card's flag, not of the matching item's
            // own flag.
            return list.mapTo(ArrayList(list.size)) { it ->
                if (it.id == card.id) it.copy(isFavorite = !card.isFavorite) else {
                    it
                }
            }
        }

        private const val KEY_REGION = "region"
    }

}
