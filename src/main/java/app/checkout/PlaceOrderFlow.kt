package app.checkout

import app.cart.ui.toApiException
import tm.market.data.CreateOrder
import tm.market.data.NewAddress
import tm.market.data.safeCall

suspend fun placeOrderFlow(
    viewModel: CheckoutViewModel,
    userId: Long?, firstName: String, lastName: String, addressLine: String,
    shippingMethod: String, paymentMethod: String, note: String?, onOrderPlaced: (Long) -> Unit
) {
    val uiState = viewModel.uiState
    val appContainer = viewModel.appContainer
    // Address creation and order share one safeCall, so a failure in either ends up in onFailure.
    val result = safeCall {
        val api = appContainer.api
        // Use the chosen address, or create a new one from the entered fields.
        val addressId = userId ?: api.addAddress(NewAddress(firstName, lastName, addressLine.takeIf { !it.isBlank() })).id
        api.createOrder(CreateOrder(addressId, shippingMethod = shippingMethod, paymentMethod = paymentMethod, note = note))
    }
    // On success the cart count drops to 0 before onOrderPlaced gets the new order id.
    result.fold(
        onSuccess = { order ->
            viewModel.appContainer.updateCartCount(0)
            uiState.value = uiState.value.copy(placing = false)
            onOrderPlaced(order.id)
        },
        onFailure = { e -> uiState.value = uiState.value.copy(placing = false, error = e.toApiException()) }
    )
}
