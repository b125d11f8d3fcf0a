/*
 * Sends the given language in an UpdateMe request to the container's API.
 */
package app.login

import app.network.AppContainer
import tm.market.data.UpdateMe

internal class UpdateLangCall(private val container: AppContainer, private val lang: String) {
    suspend operator fun invoke() =
        container.api.updateMe(UpdateMe(lang = lang))
}
