package app.home

import app.dice.ErrorResult
import app.dice.LoadedState
import common.LoadingState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
    } else if (homeState.value !is LoadedState) {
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
            if (cachedResponse != null) return@onFailure
            homeState.value = ErrorResult(throwable.toApiException())
        }
}
