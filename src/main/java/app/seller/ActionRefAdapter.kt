package app.seller

import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.shop.LoadShopFeed
import app.shop.loadShopPage as LoadShopPage
import app.shop.ShopFeedViewModel
import app.shop.ShopPageViewModel
import kotlinx.coroutines.launch

/**
 * Maps a kind number to one action on its receiver. The receiver must be the type that kind casts
 * to, or ClassCastException is thrown. Kinds above 27 navigate back.
 */
private class ActionRefAdapter(
    private val kind: Int,
    private val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (receiver as CartViewModel).loadCatalog()
            1 -> (receiver as CartViewModel).loadCatalog()
            2 -> (receiver as AppRouter).navigateBack()
            3 -> (receiver as ShopOrderRepository).refreshShop()
            // Work runs in viewModelScope, so it is cancelled when the view model is cleared.
            4 -> with(receiver as ReportViewModel) { viewModelScope.launch(block = ActiveSellerProductsLambda(this@with)) }
            5 -> {
                val c = (receiver as ReportViewModel).mutableState
                // Clears the chosen product and variant together so neither is left stale.
                c.value = c.value.copy(product = null, variantId = null)
            }
            6 -> (receiver as AppRouter).navigateBack()
            7 -> (receiver as AppRouter).navigateBack()
            8 -> (receiver as ProfileViewModel).load()
            9 -> (receiver as AppRouter).navigateBack()
            10 -> (receiver as AppRouter).navigateToLogin()
            11 -> (receiver as AppRouter).navigateBack()
            12 -> {
                val vm = receiver as SelectionViewModel
                vm.updateState(StateUpdater(vm, 0))
            }
            13 -> (receiver as SelectionViewModel).clearSelection()
            14 -> {
                val vm = receiver as SelectionViewModel
                with(vm.uiState.value) {
                    // Does nothing when no category is pending.
                    pendingCategory?.let(vm::loadProfile)
                }
            }
            15 -> (receiver as SelectionViewModel).clearSelection()
            16 -> (receiver as AppRouter).navigateBack()
            // Route strings must match the destinations registered with the navigator.
            17 -> (receiver as AppRouter).nav.navigate("seller/shop-edit")
            18 -> (receiver as SellerOrderViewModel).loadShop()
            19 -> (receiver as AppRouter).nav.navigate("seller/create")
            20 -> (receiver as AppRouter).navigateBack()
            21 -> with(receiver as EditViewModel) { viewModelScope.launch { ShopRefreshCoroutine(this@with) } }
            22 -> (receiver as AppRouter).nav.navigate("seller/report")
            23 -> (receiver as AppRouter).nav.navigate("seller/moves")
            24 -> (receiver as AppRouter).nav.navigate("seller/feedback")
            25 -> (receiver as AppRouter).navigateBack()
            26 -> with(receiver as ShopFeedViewModel) { viewModelScope.launch { LoadShopFeed(this@with) } }
            27 -> with(receiver as ShopPageViewModel) { viewModelScope.launch { LoadShopPage(this@with) } }
            else -> (receiver as AppRouter).navigateBack()
        }
    }
}
