/*
 * Turns a language choice into a click: each call launches SetLanguageFlow on the held scope with
 * the container, the fixed code and the session state.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.login.SetLanguageFlow
import app.network.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.market.data.Session

/** A language segment's click (MarketScreenLambda kind 16, kind 5 here): switches the app to [code]. */
class SettingsAction(
    private val scope: CoroutineScope,
    private val container: AppContainer,
    private val code: String,
    private val session: MutableState<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The cast is not checked at runtime, so session must really hold a Session.
        @Suppress("UNCHECKED_CAST")
        scope.launch { SetLanguageFlow(container, code, session as MutableState<Session>)() }
    }
}
