/*
 * Loads the order and publishes it as view state. loadOrderCoroutine fetches inside safeCall. It
 * then writes either LoadedState with the order or ErrorResult with the mapped API exception into
 * the view model's stateFlow. LoadOrderCoroutine wraps this as a launchable body.
 */
package app.login

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.ViewState

import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadOrderCoroutine(viewModel: OrderViewModel) {
    val resultFlow = viewModel.stateFlow
    val result =
        safeCall {
            fetchOrderCoroutine(viewModel)
        }
    // A null exception marks success, so getOrThrow below cannot throw.
    val exception = result.exceptionOrNull()
    val state: ViewState<*> =
        if (exception == null) {
            LoadedState(result.getOrThrow())
        } else {
            ErrorResult(exception.toApiException())
        }
    resultFlow.value = state
}

/** The load as the coroutine body that the view model launches (`LoadOrderCoroutine(vm, null)`). */
class LoadOrderCoroutine(private val viewModel: OrderViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadOrderCoroutine(viewModel)
}
