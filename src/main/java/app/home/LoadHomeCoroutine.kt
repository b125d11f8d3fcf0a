/*
 * Loads home for the current region; success stores it, and loading clears either way.
 */
package app.home

import app.dice.LoadedState
import tm.market.data.safeCall

suspend fun HomeViewModel.loadHome() {
    val response = safeCall { api.home(regionState.value) }
    response.onSuccess { home ->
        regionsState.value = LoadedState(home)
    }
    loadingState.value = false
}
