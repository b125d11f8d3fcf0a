/*
 * Verifies a login code against the endpoint that matches uiState.method. "email" sends the stored
 * email, and any other method sends the stored phone. Errors are not caught here; the wrapper
 * returns a lambda for safeCall to run.
 */
package app.login

import tm.market.data.AuthResponse
import tm.market.data.EmailVerify
import tm.market.data.OtpVerify

internal suspend fun AuthViewModel.VerifyCodeCall(code: String): AuthResponse =
    if (uiState.value.method == "email") {
        repository.api.emailVerify(EmailVerify(uiState.value.email, code))
    } else {
        repository.api.verifyOtp(OtpVerify(uiState.value.phone, code))
    }

/** The form LoginFlow hands to safeCall. */
internal fun VerifyCodeCall(viewModel: AuthViewModel, code: String): suspend () -> AuthResponse = { viewModel.VerifyCodeCall(code) }
