package app.login

/**
 * Passes the raw phone string straight to smsLoginSimulate, without a request body.
 */
private class SmsLoginSimulateCall(private val viewModel: AuthViewModel, private val phone: String) {
    suspend operator fun invoke() =
        viewModel.repository.api.smsLoginSimulate(phone)
}
