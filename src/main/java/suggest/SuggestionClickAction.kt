package suggest

import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.ui.AppRouter
import app.home.ui.saveSearch
import app.network.AppContainer

/** A suggestion tapped (kind 3): it is searched, kept in the recent searches, the keyboard hidden. */
class SuggestionClickAction(
    private val suggestion: String,
    private val keyboard: SoftwareKeyboardController?,
    private val container: AppContainer,
    private val router: AppRouter,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() = saveSearch(keyboard, container, router, suggestion)
}
