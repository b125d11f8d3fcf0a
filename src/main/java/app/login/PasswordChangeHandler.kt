package app.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.cart.ui.toApiException
import app.dice.ErrorMessages
import app.network.AppContainer
import tm.market.data.PasswordChange
import tm.market.data.safeCall

private suspend fun PasswordChangeHandler(
    repository: AppContainer,
    hasNewPassword: Boolean,
    currentPasswordState: MutableState<String>,
    confirmState: MutableState<String>,
    context: Context,
    resources: ErrorMessages,
    progressState: MutableState<Boolean>,
    errorMessageState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    // With no new password, newPassword is null and only the current one is sent.
    safeCall {
        repository.api.setPassword(
            PasswordChange(
                currentPassword = currentPasswordState.value,
                newPassword = if (hasNewPassword) confirmState.value else null
            )
        )
    }.fold(
        onSuccess = {
            repository.sessionStore.updateUser(it.user)
            progressState.value = false
            Toast.makeText(
                context,
                resources.passwordSaved,
                Toast.LENGTH_SHORT
            ).show()
        },
        onFailure = {
            errorMessageState.value = resources.messageFor(it.toApiException().code)
        }
    )
    // Loading clears on both outcomes, but progressState clears only on success.
    loadingState.value = false
}
