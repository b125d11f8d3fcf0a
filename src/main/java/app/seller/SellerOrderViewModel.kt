package app.seller

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ui.toApiException
import app.network.AppContainer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tm.market.data.ApiException
import tm.market.data.SellerOrderItem
import tm.market.data.StatusBody
import tm.market.data.safeCall

/**
 * Seller cabinet state and order actions.
 */
class SellerOrderViewModel(
    val container: AppContainer,
) : ViewModel() {
    internal val mutableState = MutableStateFlow(
        SellerState(true, null, null, null, emptyList(), emptyList(), "new"),
    )

    /** Returns the current state for rendering. */
    val state: StateFlow<SellerState> = mutableState

    /**
     * No replay and no buffer, so an error emitted while no screen collects is dropped, not kept
     * for later.
     */
    internal val events = MutableSharedFlow<ApiException>()

    /** One-shot API errors for the screen to surface. */
    val eventFlow: SharedFlow<ApiException> = events

    /** Reloads the seller's data. */
    fun loadShop() {
        viewModelScope.launch { LoadShopOverview(this@SellerOrderViewModel)() }
    }

    /** Updates one order item status. */
    fun updateStatus(item: SellerOrderItem, status: String) {
        viewModelScope.launch {
            // A successful change reloads the whole shop so the lists show the server's status; a
            // failure leaves the state as it is and only emits the error.
            safeCall { container.api.setItemStatus(item.id, StatusBody(status)) }.fold(
                onSuccess = { loadShop() },
                onFailure = { events.emit(it.toApiException()) },
            )
        }
    }

    /**
     * Switches the order list filter and loads orders for the selected kind.
     *
     * @param kind Order filter value selected by the seller.
     */
    fun updateKind(kind: String) {
        // The filter is stored before the load starts, so the selection shows at once while orders
        // are still loading.
        mutableState.value = mutableState.value.copy(orderFilter = kind)
        viewModelScope.launch { LoadSellerOrders(this@SellerOrderViewModel, kind)() }
    }
}
