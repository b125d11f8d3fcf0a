/*
 * Runs the save call through safeCall and clears the saving flag whether it succeeds or fails.
 */
package app.seller

import app.cart.ui.toApiException
import tm.market.data.ProductBody
import tm.market.data.safeCall

internal class SaveProductFlow(
    private val viewModel: ProductFormViewModel,
    private val body: ProductBody,
    private val onSaved: () -> Unit
) {
    suspend operator fun invoke() {
        safeCall { SaveProductCall(viewModel, body).invoke() }
            .onSuccess {
                viewModel.uiState.value = viewModel.uiState.value.copy(saving = false)
                // onSaved runs only on success, after the flag is cleared.
                onSaved()
            }
            .onFailure {
                viewModel.uiState.value = viewModel.uiState.value.copy(saving = false)
                // This suspends until every current collector takes the event; with no collector,
                // the event is lost.
                viewModel.events.emit(it.toApiException())
            }
    }
}
