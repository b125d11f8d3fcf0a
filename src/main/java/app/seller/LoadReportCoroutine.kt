/*
 * Sends a report and publishes either the loaded result or an error to the repository's state
 * flow.
 */
package app.seller

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import tm.market.data.safeCall

suspend fun loadReportCoroutine(repository: ShopOrderRepository, reason: String, details: String) {
    val stateFlow = repository.stateFlow
    val result = safeCall {
        reportCoroutine(repository, reason, details)
    }
    val error = result.exceptionOrNull()
    val next = if (error == null) {
        // getOrThrow cannot throw here, because this branch runs only when no exception is
        // present.
        LoadedState(result.getOrThrow())
    } else {
        ErrorResult(error.toApiException())
    }
    stateFlow.value = next
}
