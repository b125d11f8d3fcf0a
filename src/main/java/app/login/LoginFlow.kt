/*
 * Verifies a login code through safeCall. On success it passes the returned token and user to
 * login. On failure it stops loading and stores the error in the view model state.
 */
package app.login

import app.cart.ui.toApiException
import tm.market.data.safeCall

class LoginFlow(private val viewModel: AuthViewModel, private val code: String) {
    suspend operator fun invoke() {
        safeCall(
            VerifyCodeCall(viewModel, code),
        ).onSuccess {
            viewModel.login(it.token, it.user)
        }.onFailure {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                loading = false,
                error = it.toApiException(),
            )
        }
    }
}
