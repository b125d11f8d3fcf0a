/*
 * Holds the nearby-shops list as a state flow and loads it from the device location. refresh
 * checks permission and whether location is on, decides whether a fetch is due, then launches
 * loadNearby, which gets the location, calls the API and publishes Empty, a list or Error.
 * lastFetchMillis and isLoading are shared between them, so a fetch is skipped while one is in
 * flight and runs at most once per five minutes, unless forced or no list is shown.
 */
package app.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.network.AppContainer
import tm.market.data.Api
import tm.market.data.Geo
import tm.market.data.safeCall

class NearbyViewModel(internal val api: Api) : ViewModel() {
    constructor(container: AppContainer) : this(container.api)

    private val itemsState = MutableStateFlow<ItemsState>(ItemsState.Loading)
    val items: StateFlow<ItemsState> = itemsState

    private var lastFetchMillis = 0L
    internal var isLoading = false

    suspend fun loadNearby(context: Context) {
        val location = Geo.current(context.applicationContext)
        if (location == null) {
            itemsState.value = ItemsState.Error
            return
        }

        val result = safeCall {
            api.nearbyShops(location.latitude, location.longitude)
        }
        result.onSuccess { resp ->
            lastFetchMillis = System.currentTimeMillis()
            itemsState.value = if (resp.items.isEmpty()) ItemsState.Empty else ItemsOk(resp.items)
        }
        // A failed refresh keeps results that are already shown
        if (result.isFailure && itemsState.value !is ItemsOk) {
            itemsState.value = ItemsState.Error
        }
    }

    /** A retry: the next refresh is due at once. */
    fun reset() {
        lastFetchMillis = 0L
    }

    fun load(context: Context, force: Boolean) = refresh(context, force)

    fun refresh(context: Context, force: Boolean) {
        if (!Geo.hasPermission(context)) {
            itemsState.value = ItemsState.PermissionDenied
            return
        }
        if (!Geo.isEnabled(context)) {
            itemsState.value = ItemsState.FormUi
            return
        }
        val isStale = itemsState.value !is ItemsOk
        // Example: with a list shown and 240 000 ms since the last success, a call without force
        // is skipped, and at 300 000 ms it proceeds.
        val due = force || isStale || System.currentTimeMillis() - lastFetchMillis >= 5 * 60_000
        if (!due || isLoading) return

        isLoading = true
        // Loading replaces only states that are not a list, so a list that is already shown stays
        // on screen during a background refresh.
        if (itemsState.value !is ItemsOk) itemsState.value = ItemsState.Loading
        viewModelScope.launch {
            try {
                loadNearby(context)
            } finally {
                // Cleared in finally, so a load that throws or is cancelled still allows later
                // refreshes.
                isLoading = false
            }
        }
    }
}
