package app.login

import tm.market.data.safeCall

internal class SmsLoginSimulateFlow(private val viewModel: AuthViewModel, private val id: String) {
    suspend operator fun invoke() {
        // The result is discarded, so failures leave no trace in UI state.
        safeCall(SmsLoginSimulateCall(viewModel = viewModel, id = id)::invoke)
    }
}

/** The same simulate request in the form that ScreenReference kind 19 (the inlined `simulate()`) launches it. */
suspend fun pollSmsLogin(viewModel: AuthViewModel, id: String) = SmsLoginSimulateFlow(viewModel, id)()
