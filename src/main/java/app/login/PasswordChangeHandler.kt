/*
 * Sends a password change and reflects the outcome in Compose state. On success the returned user
 * goes into the session store, progressState is cleared and a short Toast shows the saved message.
 * On failure the error code is mapped to a message through ErrorMessages. The class wraps the
 * suspend function as a suspend (CoroutineScope) -> Unit so it can be launched as a block, and it
 * forwards its stored states unchanged.
 */
package app.login

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.cart.ui.toApiException
import app.dice.ErrorMessages
import app.network.AppContainer
import tm.market.data.PasswordChange
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * loadingState ends false on every outcome. progressState is cleared only on success, and
 * errorMessageState is set only on failure.
 */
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
    // currentPasswordState holds the new password and confirmState the current one; without an
    // existing password (hasNewPassword false) the old one is null and only the new one is sent.
    safeCall {
        repository.api.setPassword(
            PasswordChange(
                password = currentPasswordState.value,
                oldPassword = if (hasNewPassword) confirmState.value else null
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
    // This runs after fold returns, so the loading flag drops whether the request succeeded or
    // failed.
    loadingState.value = false
}

/** The class form ShowLoadingAction launches, with the compiled trailing continuation. */
class PasswordChangeHandler(
    private val repository: AppContainer,
    private val hasNewPassword: Boolean,
    private val currentPasswordState: MutableState<String>,
    private val confirmState: MutableState<String>,
    private val context: Context,
    private val resources: ErrorMessages,
    private val progressState: MutableState<Boolean>,
    private val errorMessageState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument and the continuation go unused. The nine stored values resolve this call
     * to the private nine-argument function.
     */
    override suspend fun invoke(scope: CoroutineScope) = PasswordChangeHandler(
        repository, hasNewPassword, currentPasswordState, confirmState, context, resources,
        progressState, errorMessageState, loadingState,
    )
}
