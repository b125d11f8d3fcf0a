package app.seller

import app.cart.ui.toApiException
import tm.market.data.SellerProductRow
import tm.market.data.ShopResponse
import tm.market.data.safeCall

class LoadShopOverview(private val viewModel: SellerOrderViewModel) {
    suspend operator fun invoke() {
        val uiState = viewModel._uiState

        val shopResult = safeCall { SellerShopCall(viewModel)() as ShopResponse }
        // onFailure is inline, so return leaves invoke; only error changes, and the earlier shop
        // and lists stay (loading ends).
        shopResult.onFailure {
            uiState.value = uiState.value.copy(loading = false, error = it.toApiException())
            return
        }
        val shop = shopResult.getOrNull()?.shop

        // Stats, products and orders are only loaded for an active shop.
        if (shop?.status != "active") {
            uiState.value = uiState.value.copy(loading = false, error = null, shop = shop)
            return
        }

        // Failures here set no error: stats become null and lists become empty.
        val stats = safeCall { SellerStatsCall(viewModel)() }.getOrNull()
        @Suppress("UNCHECKED_CAST")
        val products = safeCall { SellerProductsCall(viewModel)() as List<SellerProductRow> }.getOrElse { emptyList() }
        val orders = safeCall { SellerOrdersAction(viewModel)() }.getOrElse { emptyList() }
        uiState.value = uiState.value.copy(
            loading = false, error = null, shop = shop, stats = stats,
            products = products.ofStatus(uiState.value.productFilter), orders = orders,
        )
    }
}
