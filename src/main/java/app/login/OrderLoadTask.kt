package app.login

import app.cart.ui.toApiException
import app.login.OrderViewModel
import app.dice.LoadedState
import tm.market.data.safeCall

class OrderLoadTask(private val viewModel: OrderViewModel, private val onError: (String) -> Int) {
    suspend operator fun invoke() {
        safeCall(
            CancelOrderTask(viewModel),
        ).onSuccess { viewModel.stateFlow.value = LoadedState(it) }.onFailure {
            // onError maps the error code to a value; emit suspends until the flow accepts it.
            viewModel.eventFlow.emit(onError(it.toApiException().code))
        }
    }
}
