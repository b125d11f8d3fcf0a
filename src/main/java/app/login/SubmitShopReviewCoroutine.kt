/*
 * Submits a shop rating and reports it through eventFlow. It posts through addShopReviewCoroutine
 * inside safeCall. On success it emits resultText and then calls loadData; on failure it emits
 * onError's text for the error code. submitShopReview exposes the same call as an OrderViewModel
 * extension.
 */
package app.login

import app.cart.ui.toApiException

import tm.market.data.safeCall

suspend fun submitShopReviewCoroutine(
    viewModel: OrderViewModel,
    shopId: Long,
    rating: Int,
    text: String,
    resultText: String,
    onError: (String) -> String,
) {
    val result =
        safeCall {
            addShopReviewCoroutine(
                viewModel,
                shopId,
                rating,
                text,
            )
        }
    // Success is judged only by a null exception; the response value is never read.
    val exception = result.exceptionOrNull()
    if (exception == null) {
        viewModel.eventFlow.emit(resultText)
        viewModel.loadData()
    } else {
        val error = exception.toApiException()
        val message = onError(error.code)
        viewModel.eventFlow.emit(message)
    }
}

/** The shop rating as the order's view model offers it (RowActionLambda: `viewModel.submitShopReview(...)`). */
suspend fun OrderViewModel.submitShopReview(shopId: Long, rating: Int, text: String, resultText: String, onError: (String) -> String) =
    submitShopReviewCoroutine(this, shopId, rating, text, resultText, onError)
