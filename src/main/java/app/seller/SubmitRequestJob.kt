/*
 * Reports a product, then either hands the returned URL to the caller or emits an error message on
 * the repository's event flow.
 */
package app.seller

import app.cart.ui.toApiException
import tm.market.data.safeCall

suspend fun submitRequest(
    repository: ShopOrderRepository,
    productId: String,
    reason: String,
    onSuccess: (String) -> Unit,
    errorMessage: (String) -> String,
) {
    safeCall { repository.report(productId, reason) }
        .onSuccess { onSuccess(it.url) }
        .onFailure { error ->
            val api = error.toApiException()
            // The caller-supplied errorMessage turns the error's code into the text that is
            // emitted.
            repository.eventFlow.emit(errorMessage(api.code))
        }
}
