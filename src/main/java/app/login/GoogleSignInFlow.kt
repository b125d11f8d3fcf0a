/*
 * Asks requestGoogleIdToken for an ID token and, on success, hands it to GoogleLoginFlow. A
 * missing credential shows the google_unavailable error key, and any other failure shows
 * google_invalid.
 */
package app.login

import android.content.Context
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.viewModelScope
import app.home.ui.requestGoogleIdToken
import kotlinx.coroutines.launch

class GoogleSignInFlow(
    private val context: Context,
    private val clientId: String,
    private val viewModel: AuthViewModel
) {
    suspend fun run() {
        // Loading starts only once a token arrives; a GetCredentialCancellationException failure shows no error.
        requestGoogleIdToken(context, clientId)
            .onSuccess { idToken ->
                viewModel.uiState.value = viewModel.uiState.value.copy(loading = true, error = null)
                // The login is launched in viewModelScope, so run() returns without waiting for
                // it, and the request is tied to the view model's lifetime rather than the
                // caller's coroutine.
                viewModel.viewModelScope.launch { GoogleLoginFlow(viewModel = viewModel, idToken = idToken).invoke() }
            }
            .onFailure { error ->
                when (error) {
                    is GetCredentialCancellationException -> Unit
                    is NoCredentialException -> viewModel.showError("google_unavailable")
                    else -> viewModel.showError("google_invalid")
                }
            }
    }
}
