/*
 * Starts phone login in one of two ways, chosen by uiState.method. Any method other than "sms_in"
 * requests an OTP and moves to step 2. "sms_in" starts an SMS login, moves to step 3 and launches
 * a polling job in viewModelScope that either logs in or marks the state expired. The job is kept
 * in loginJob, so a repeated start cancels the previous poll before beginning a new one.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.cart.ui.toApiException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tm.market.data.OtpRequest
import tm.market.data.safeCall

internal suspend fun AuthViewModel.SmsLoginStarter(phone: String) {
    if (uiState.value.method != "sms_in") {
        safeCall { repository.api.requestOtp(OtpRequest(phone)) }
            .fold(
                onSuccess = {
                    uiState.value = uiState.value.copy(
                            step = 2,
                            phone = it.phone,
                            devCode = it.devCode,
                            loading = false
                        )
                },
                onFailure = { error ->
                    uiState.value =
                        uiState.value.copy(error = error.toApiException(), loading = false)
                }
            )
        // Returning here keeps the OTP path from also starting the SMS login flow.
        return
    }
    safeCall { SmsLoginStartCall(this, phone)() }
        .fold(
            onSuccess = { start ->
                uiState.value = uiState.value.copy(
                        step = 3,
                        phone = start.phone,
                        smsLoginStart = start,
                        loading = false
                    )
                loginJob?.cancel()
                // Poll the SMS login status every 3 seconds until it is verified, expired or used.
                loginJob = viewModelScope.launch {
                    while (isActive) {
                        // The delay comes first, so the first check happens 3 seconds after the
                        // start succeeds. A failed check yields null, and the loop waits another 3
                        // seconds.
                        delay(3_000)
                        val status = safeCall { repository.api.smsLoginStatus(start.id) }.getOrNull()
                            ?: continue
                        // Any status other than the three handled below keeps the loop polling.
                        when (status.status) {
                            "verified" -> {
                                val token = status.token
                                val user = status.user
                                // A verified status that lacks its token or user still ends
                                // polling, without logging in.
                                if (token != null && user != null) {
                                    login(token, user)
                                }
                                return@launch
                            }
                            "expired", "used" -> {
                                // loading was already cleared when the start succeeded, so only
                                // the expired flag changes here.
                                uiState.value = uiState.value.copy(expired = true)
                                return@launch
                            }
                        }
                    }
                }
            },
            onFailure = { error ->
                uiState.value =
                    uiState.value.copy(error = error.toApiException(), loading = false)
            }
        )
}

/** The class form its callers use: `SmsLoginStarter(viewModel, phone)()`. */
fun SmsLoginStarter(viewModel: AuthViewModel, phone: String): suspend () -> Unit = { viewModel.SmsLoginStarter(phone) }
