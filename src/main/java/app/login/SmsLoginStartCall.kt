/*
 * Starts an SMS login by sending the phone number as an OtpRequest to smsLoginStart.
 */
package app.login

import tm.market.data.OtpRequest

internal class SmsLoginStartCall(private val viewModel: AuthViewModel, private val phone: String) {
    suspend operator fun invoke() =
        viewModel.repository.api.smsLoginStart(OtpRequest(phone = phone))
}
