/*
 * Sends email and password to passwordLogin; the email value goes into the request's phone field.
 */
package app.login

import tm.market.data.PasswordLogin

internal class PasswordLoginCall(private val viewModel: AuthViewModel, private val email: String, private val password: String) {
    suspend operator fun invoke() =
        viewModel.repository.api.passwordLogin(PasswordLogin(phone = email, password = password))
}
