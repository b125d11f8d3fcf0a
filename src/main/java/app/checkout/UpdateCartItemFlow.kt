/*
 * Sets one cart item's quantity through the API, then publishes the returned cart and its count,
 * or stores the error in the view model's error state. The wrapper class lets the launcher run
 * this as a coroutine.
 */
package app.checkout

import app.cart.ui.toApiException
import app.dice.LoadedState
import tm.market.data.CartItem
import tm.market.data.CartUpdate
import tm.market.data.safeCall
import kotlinx.coroutines.CoroutineScope

suspend fun updateCartItemFlow(viewModel: CartViewModel, item: CartItem, newQuantity: Int) {
    safeCall {
        // Negative quantities are clamped to zero, so -1 is sent as 0.
        viewModel.appContainer.api.setCartItem(CartUpdate(item.variantId, newQuantity.coerceAtLeast(0)))
    }
        .onSuccess { updated ->
            viewModel.appContainer.updateCartCount(updated.count)
            viewModel.loadingState.value = LoadedState(updated)
        }
        .onFailure { viewModel.errorState.value = it.toApiException() }
}

/** The quantity change as the coroutine body that [CartItemCallback] launches. */
class UpdateCartItemFlow(private val viewModel: CartViewModel, private val item: CartItem, private val quantity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateCartItemFlow(viewModel, item, quantity)
}
