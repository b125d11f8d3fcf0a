/*
 * Logs out of the session store, sets container state 0, then resets the container.
 */
package app.login

import app.network.AppContainer

class LogoutFlow(private val container: AppContainer) {
    suspend operator fun invoke() {
        container.sessionStore.logout()
        container.setState(0)
        container.reset()
    }
}
