// The search field's actions as the search screen (HomeScreenContent kind 1) builds them.
package searchfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.ui.AppRouter
import app.home.ui.saveSearch
import app.network.AppContainer

/** The field's text change (kind 12): the typed text becomes the state's value. */
class StateLambda(@Suppress("unused") private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** The keyboard's search action: the typed text is searched, kept in the recent searches, the keyboard hidden. */
class SubmitSearchAction(
    private val text: MutableState<Any?>,
    private val keyboard: SoftwareKeyboardController?,
    private val container: AppContainer,
    private val router: AppRouter,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = saveSearch(keyboard, container, router, text.value as String)
}
