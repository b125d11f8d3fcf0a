package app.login

/**
 * Passes the sms-login id straight to smsLoginSimulate, without a request body.
 */
internal class SmsLoginSimulateCall(private val viewModel: AuthViewModel, private val id: String) {
    suspend operator fun invoke() =
        viewModel.repository.api.smsLoginSimulate(id)
}
