package app.login

import app.cart.ui.toApiException
import app.login.OrderViewModel
import app.dice.LoadedState
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by ActionRunner as a coroutine body (`OrderLoadTask(vm, strings::error, null)`). */
class OrderLoadTask(
    private val viewModel: OrderViewModel,
    private val onError: (String) -> String,
    continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        safeCall(
            CancelOrderTask(viewModel),
        ).onSuccess { viewModel.stateFlow.value = LoadedState(it) }.onFailure {
            // onError maps the error code to its text; emit suspends until the flow accepts it.
            viewModel.eventFlow.emit(onError(it.toApiException().code))
        }
    }
}
