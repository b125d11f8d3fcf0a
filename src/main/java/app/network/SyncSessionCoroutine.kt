/*
 * Reloads the current user and token into the session. Only an ApiException with code
 * "unauthorized" logs out; any other failure leaves the session as it is.
 */
package app.network

import tm.market.data.ApiException
import tm.market.data.safeCall

class SyncSessionCoroutine(val repository: AppContainer) {
    suspend fun run() {
        val session = repository.session
        val result = safeCall { FetchMeCoroutine(repository).run() }
        result.onSuccess { me -> session.updateUser(me.user, me.token) }
        if ((result.exceptionOrNull() as? ApiException)?.code == "unauthorized") {
            session.logout()
        }
    }
}
