package app.login

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.market.data.safeCall

/** The user's orders into the orders list's state: the loaded list, or the error. */
suspend fun loadOrders(viewModel: SessionViewModel) {
    val result = safeCall { viewModel.repository.api.orders() }
    viewModel.sessionState.value = result.fold({ LoadedState(it) }, { ErrorResult(it.toApiException()) })
}

/** The load as the coroutine body that LoadOrdersJob launches (`LoadOrders(vm, null)`). */
class LoadOrders(private val viewModel: SessionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadOrders(viewModel)
}
