package app.checkout

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import tm.market.data.safeCall

suspend fun fetchCartAndPublish(viewModel: CartViewModel) {
    val loadingState = viewModel.loadingState
    val result = safeCall { viewModel.appContainer.api.cart() }
    // Either outcome replaces the published state, so a failed fetch swaps a loaded cart for an
    // error.
    loadingState.value = result.fold(
        onSuccess = { cart ->
            viewModel.appContainer.updateCartCount(cart.count)
            LoadedState(cart)
        },
        onFailure = { ErrorResult(it.toApiException()) }
    )
}
