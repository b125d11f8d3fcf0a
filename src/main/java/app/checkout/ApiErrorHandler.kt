package app.checkout

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.dice.ErrorMessages
import tm.market.data.ApiException

/**
 * Shows the current API error in a snackbar and then clears it.
 */
class ApiErrorHandler(
    private val errorFlow: State<ApiException?>,
    private val repository: SnackbarHostState,
    private val strings: ErrorMessages,
    private val viewState: CartViewModel
) {
    suspend fun handle() {
        // The error is cleared only after showSnackbar returns, so cancelling the coroutine first
        // leaves it set. A null error does nothing.
        errorFlow.value?.let { ex -> repository.showSnackbar(strings.messageFor(ex.code)); viewState.errorState.value = null }
    }
}
