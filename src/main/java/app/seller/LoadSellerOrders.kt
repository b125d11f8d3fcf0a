/*
 * Fetches orders for the seller id, which may be null, and copies them into the UI state; a
 * failure changes nothing.
 */
package app.seller

import tm.market.data.safeCall

class LoadSellerOrders(
    private val viewModel: SellerOrderViewModel,
    private val sellerId: String?,
) {
    suspend operator fun invoke() {
        safeCall { viewModel.container.api.sellerOrders(sellerId) }
            .onSuccess {
                viewModel._uiState.value = viewModel._uiState.value.copy(orders = it)
            }
    }
}
