/*
 * Requests an emailed login code and advances the auth UI state: success moves to step 2 with the
 * returned email and devCode, while failure stores the converted error.
 */
package app.login

import app.cart.ui.toApiException
import tm.market.data.EmailRequest
import tm.market.data.safeCall

internal suspend fun AuthViewModel.EmailRequestStarter(email: String) {
    // loading is cleared in both branches, so the UI never stays busy after this call returns.
    safeCall { repository.api.emailRequest(EmailRequest(email)) }
        .fold(
            onSuccess = {
                uiState.value = uiState.value.copy(
                        step = 2,
                        email = it.email,
                        devCode = it.devCode,
                        loading = false
                    )
            },
            onFailure = { error ->
                uiState.value =
                    uiState.value.copy(error = error.toApiException(), loading = false)
            }
        )
}

/** The class form its callers use: `EmailRequestStarter(viewModel, email).invoke()`. */
fun EmailRequestStarter(viewModel: AuthViewModel, email: String): suspend () -> Unit = { viewModel.EmailRequestStarter(email) }
