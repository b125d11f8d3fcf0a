/*
 * Runs the password login through safeCall. On success, the token and user go to viewModel.login;
 * on failure, loading is cleared and the toApiException-converted error is stored in uiState.
 */
package app.login

import app.cart.ui.toApiException
import tm.market.data.safeCall

class PasswordLoginFlow(private val viewModel: AuthViewModel, private val email: String, private val password: String) {
    suspend operator fun invoke() {
        safeCall(PasswordLoginCall(viewModel = viewModel, email = email, password = password)::invoke)
            .onSuccess { auth -> viewModel.login(auth.token, auth.user) }
            .onFailure { throwable ->
                viewModel.uiState.value = viewModel.uiState.value.copy(loading = false, error = throwable.toApiException())
            }
    }
}
