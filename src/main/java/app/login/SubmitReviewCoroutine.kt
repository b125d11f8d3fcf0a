package app.login

import app.cart.ui.toApiException

import tm.market.data.OrderItem
import tm.market.data.safeCall

suspend fun submitReviewCoroutine(
    viewModel: OrderViewModel,
    item: OrderItem,
    rating: Int,
    text: String,
    photoUrls: List<String>,
    resultText: String,
    onError: (String) -> String,
) {
    val result =
        safeCall {
            addReviewCoroutine(
                viewModel,
                item,
                rating,
                text,
                photoUrls,
            )
        }
    val exception = result.exceptionOrNull()
    if (exception == null) {
        viewModel.eventFlow.emit(resultText)
        // Confirmation is emitted first, then the order reloads so the new review shows.
        viewModel.loadData()
    } else {
        // On failure onError maps the code to a message and nothing reloads.
        val error = exception.toApiException()
        val message = onError(error.code)
        viewModel.eventFlow.emit(message)
    }
}
