package app.auth

import android.content.Context
import app.login.AuthViewModel
import app.login.GoogleSignInFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sign-in form's Google button: asks the device's account for an ID token and signs in with it. */
class ExternalSignInAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val clientId: String,
    private val viewModel: AuthViewModel,
) : () -> Unit {
    override fun invoke() {
        scope.launch { GoogleSignInFlow(context, clientId, viewModel).run() }
    }
}
