package app.login

import tm.market.data.ApiException
import tm.market.data.SmsLoginStart
import tm.market.data.safeCall

/**
 * The sign-in screen's state. [step] 1 is the input (phone, e-mail or password), 2 the code entry,
 * 3 the SMS sent by the user ("sms_in"); [done] means signed in, and the screen leaves.
 */
data class LoginState(
    val method: String = "otp",
    val methods: List<String> = listOf("otp"),
    val googleClientId: String? = null,
    val step: Int = 1,
    val phone: String = "",
    val email: String = "",
    @JvmField val devCode: String? = null,
    val loading: Boolean = false,
    @JvmField val done: Boolean = false,
    val error: ApiException? = null,
    val phoneError: Boolean = false,
    val codeSent: Boolean = false,
    val smsLoginStart: SmsLoginStart? = null,
    val expired: Boolean = false,
) {
    // The sign-in form reads some fields under other names.
    val smsStart: SmsLoginStart? get() = smsLoginStart
    val smsTimedOut: Boolean get() = expired
    val testCode: String? get() = devCode
    val clientId: String? get() = googleClientId
    fun activeMethod(): String = method
}

/** Loads the sign-in methods that the server offers (`auth/config`); the first one is preselected. */
class LoadAuthConfig(private val viewModel: AuthViewModel) {
    suspend operator fun invoke() {
        safeCall { viewModel.repository.api.authConfig() }.onSuccess { config ->
            viewModel._uiState.value = viewModel._uiState.value.copy(
                methods = config.methods,
                method = config.methods.firstOrNull() ?: "otp",
                googleClientId = config.googleClientId,
            )
        }
    }
}
