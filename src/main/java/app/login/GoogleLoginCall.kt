/*
 * Sends the Google ID token to googleLogin through the view model's repository API.
 */
package app.login

import tm.market.data.GoogleLogin

internal class GoogleLoginCall(private val viewModel: AuthViewModel, private val idToken: String) {
    suspend operator fun invoke() =
        viewModel.repository.api.googleLogin(GoogleLogin(idToken = idToken))
}
