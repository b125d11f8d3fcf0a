/*
 * Asks the container's API to delete the account and returns nothing.
 */
package app.login

import app.network.AppContainer

class DeleteAccountTask(private val container: AppContainer) : suspend () -> Unit {
    override suspend operator fun invoke(): Unit {
        container.api.deleteAccount()
    }
}
