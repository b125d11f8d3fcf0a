/*
 * Saves the language in the session store first, then pushes it to the server only for a logged-in
 * session. The safeCall result is discarded, so a failed server update leaves the local choice in
 * place.
 */
package app.login

import androidx.compose.runtime.MutableState
import app.network.AppContainer
import tm.market.data.Session
import tm.market.data.safeCall

class SetLanguageFlow(private val container: AppContainer, private val lang: String, private val sessionState: MutableState<Session>) {
    suspend operator fun invoke() {
        container.sessionStore.setLang(lang)
        if (sessionState.value.isLoggedIn) {
            safeCall(UpdateLangCall(container = container, lang = lang)::invoke)
        }
    }
}
