package app.checkout

import app.dice.LoadedState
import tm.market.data.safeCall

/**
 * On failure nothing changes: badge count and loading state keep their values.
 */
suspend fun clearCartFlow(viewModel: CartViewModel) {
    safeCall { viewModel.appContainer.api.clearCart() }
        .onSuccess { updated ->
            viewModel.appContainer.updateCartCount(0)
            viewModel.loadingState.value = LoadedState(updated)
        }
}
