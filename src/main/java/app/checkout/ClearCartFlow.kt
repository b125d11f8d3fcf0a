/*
 * Empties the cart through the API and, on success, resets the shared cart count and publishes the
 * emptied cart. The wrapper class lets the view model launch this as a coroutine.
 */
package app.checkout

import app.dice.LoadedState
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun clearCartFlow(viewModel: CartViewModel) {
    // On failure neither loadingState nor the count changes.
    safeCall { viewModel.appContainer.api.clearCart() }
        .onSuccess { updated ->
            viewModel.appContainer.updateCartCount(0)
            viewModel.loadingState.value = LoadedState(updated)
        }
}

/** The clear as the coroutine body that the view model launches (`ClearCartFlow(vm, null)`). */
class ClearCartFlow(private val viewModel: CartViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearCartFlow(viewModel)
}
