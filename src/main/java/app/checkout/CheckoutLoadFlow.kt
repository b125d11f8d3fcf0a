/*
 * Loads the cart and saved addresses for checkout and publishes both into the view model's state
 * in one copy. The wrapper class lets the view model launch this load as a coroutine body.
 */
package app.checkout

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun checkoutLoadFlow(viewModel: CheckoutViewModel) {
    val uiState = viewModel.uiState
    val cart = safeCall { viewModel.appContainer.api.cart() }
    // A failed address fetch falls back to an empty list, so only the cart can show an error.
    val addresses = safeCall { viewModel.appContainer.api.addresses() }.getOrDefault(emptyList())
    uiState.value = uiState.value.copy(
        cart = cart.fold(onSuccess = { c -> LoadedState(c) }, onFailure = { e -> ErrorResult(e.toApiException()) }),
        addresses = addresses
    )
}

/** The load as the coroutine body that the view model launches (`CheckoutLoadFlow(vm, null)`). */
class CheckoutLoadFlow(private val viewModel: CheckoutViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkoutLoadFlow(viewModel)
}
