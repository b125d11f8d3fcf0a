/*
 * Runs the Google login through safeCall. On success, the token and user go to viewModel.login; on
 * failure, loading is cleared and the error, converted by toApiException, is stored in uiState.
 */
package app.login

import app.cart.ui.toApiException
import tm.market.data.safeCall

internal class GoogleLoginFlow(private val viewModel: AuthViewModel, private val idToken: String) {
    suspend operator fun invoke() {
        safeCall(GoogleLoginCall(viewModel = viewModel, idToken = idToken)::invoke)
            .onSuccess { auth -> viewModel.login(auth.token, auth.user) }
            .onFailure { throwable ->
                viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = throwable.toApiException())
            }
    }
}
