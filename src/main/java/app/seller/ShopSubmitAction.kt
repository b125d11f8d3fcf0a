/*
 * Saves the shop form and calls onSuccess when the call succeeds, or emits the error as an API
 * exception on the view model's events when it fails. In both cases it clears the saving flag
 * last.
 */
package app.seller

import app.cart.ui.toApiException
import tm.market.data.safeCall

internal class ShopSubmitAction(
    private val viewModel: EditViewModel,
    private val form: ShopEditState,
    private val onSuccess: () -> Unit,
) {
    suspend fun run() {
        val result = safeCall { ShopUpdateCall(viewModel, form).invoke() }
        result.onSuccess { onSuccess() }
        result.exceptionOrNull()?.let { error ->
            viewModel.events.emit(error.toApiException())
        }
        viewModel.uiState.value = viewModel.uiState.value.copy(saving = false)
    }
}
