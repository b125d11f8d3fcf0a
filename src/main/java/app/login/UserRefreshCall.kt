/*
 * Saves the trimmed name from nameState through updateMe and stores the returned user in the
 * session store; a failure changes nothing.
 */
package app.login

import androidx.compose.runtime.MutableState
import app.network.AppContainer
import tm.market.data.UpdateMe
import tm.market.data.safeCall

internal suspend fun UserRefreshCall(
    appContainer: AppContainer,
    nameState: MutableState<String>
) {
    safeCall {
        appContainer.api.updateMe(UpdateMe(name = nameState.value.trim()))
    }.onSuccess { appContainer.sessionStore.updateUser(it.user) }
}
