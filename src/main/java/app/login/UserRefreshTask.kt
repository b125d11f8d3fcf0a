/*
 * Uploads the avatar and, only if that succeeds, stores the returned user in the session store. A
 * failed upload is ignored apart from ending the loading state.
 */
package app.login

import androidx.compose.runtime.MutableState
import app.network.AppContainer
import kotlinx.coroutines.CoroutineScope
import tm.market.data.safeCall

class UserRefreshTask(private val container: AppContainer, private val context: android.content.Context, private val uri: android.net.Uri, private val loading: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    /** The form a launch site takes as its block (CartListBuilder mode 6). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        safeCall(
            AvatarUploadTask(container, context, uri),
        ).onSuccess { container.sessionStore.updateUser(it.user) }
        // Reached whether the upload succeeded or failed, so the caller's loading flag is cleared
        // either way.
        loading.value = false
    }
}
