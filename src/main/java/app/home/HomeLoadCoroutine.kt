package app.home

import app.dice.ErrorResult
import app.dice.LoadedState
import common.LoadingState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

import tm.market.data.safeCall

import util.toApiException

internal suspend fun homeLoad(viewModel: HomeViewModel) {
    val queryState = viewModel.query
    val homeState = viewModel.state
    val query = queryState.value
    // The cache is read only for the unfiltered feed, and off the main thread.
    val cachedResponse = if (query == null) {
        withContext(Dispatchers.IO) { viewModel.hydrateFromCache() }
    } else {
        null
    }
    if (cachedResponse != null) {
        homeState.value = LoadedState(cachedResponse)
    } else if (homeState.value !is LoadedState<*>) {
        homeState.value = LoadingState
    }

    viewModel.onLoadStarted()

    // A result is applied only if the query is still the same, so a slow older request cannot
    // overwrite a newer one. A failure shows an error only when no cached response was shown.
    safeCall { homeFetch(viewModel, query) }
        .onSuccess { updated ->
            val currentQuery = queryState.value
            if (query != currentQuery) return@onSuccess
            homeState.value = LoadedState(updated)
            // Only the unfiltered home feed is cached
            if (query == null) {
                withContext(Dispatchers.IO) { homeCacheWrite(viewModel, updated) }
            }
        }
        .onFailure { throwable ->
            if (cachedResponse != null || query != queryState.value) return@onFailure
            homeState.value = ErrorResult(throwable.toApiException())
        }
}

/** [homeLoad] as the coroutine body that [HomeViewModel.refresh] launches. */
class HomeLoadCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form in which the pull to refresh (FocusActionDispatcher kind 20) builds it. */
    constructor(viewModel: HomeViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = homeLoad(viewModel)
}

/**
 * The next page of the item grid for [region]. The grid grows only while the region is still the
 * one asked for; the server's total caps further loads. A failure leaves the grid as it is.
 */
class LoadMoreCoroutine(private val viewModel: HomeViewModel, private val region: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val next = viewModel.page + 1
            safeCall { viewModel.api.products(region = region, page = next) }.onSuccess { page ->
                if (viewModel.regionState.value != region || viewModel.page + 1 != next) return@onSuccess
                viewModel.page = next
                viewModel.maxItems = page.total
                viewModel.itemsState.value = viewModel.itemsState.value + page.items
            }
        } finally {
            viewModel.loadingMore = false
        }
    }
}
