package app.login

import tm.market.data.safeCall

private class SmsLoginSimulateFlow(private val viewModel: AuthViewModel, private val phone: String) {
    suspend operator fun invoke() {
        // The result is discarded, so failures leave no trace in UI state.
        safeCall(SmsLoginSimulateCall(viewModel = viewModel, phone = phone)::invoke)
    }
}
