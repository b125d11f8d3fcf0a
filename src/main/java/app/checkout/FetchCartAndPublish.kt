/*
 * Fetches the cart and publishes it into the cart view model's loading state, syncing the app-wide
 * cart count from the result. The wrapper class lets the view model launch this as a coroutine.
 */
package app.checkout

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun fetchCartAndPublish(viewModel: CartViewModel) {
    val loadingState = viewModel.loadingState
    val result = safeCall { viewModel.appContainer.api.cart() }
    // On failure the count is left unchanged and the error replaces any loaded cart.
    loadingState.value = result.fold(
        onSuccess = { cart ->
            viewModel.appContainer.updateCartCount(cart.count)
            LoadedState(cart)
        },
        onFailure = { ErrorResult(it.toApiException()) }
    )
}

/** The load as the coroutine body that the view model launches (`FetchCartAndPublish(vm, null)`). */
class FetchCartAndPublish(private val viewModel: CartViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchCartAndPublish(viewModel)
}
