// The chat thread menu's report item (LoginUiState kind 0): its label and its action.
package app.chat.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dice.ErrorMessages
import libnames.invokeComposable
import tm.market.data.ChatThread

/** A menu item's label by kind (kind 17: "report"). */
class StringLabelContent(private val strings: ErrorMessages, @Suppress("unused") private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(strings.report) }
        return Unit
    }
}

/** Kind 1: the report item closes the menu, then hands the thread to [onThreadAction] with true (report it). */
class ThreadCallbackAction(
    private val thread: ChatThread,
    private val onThreadAction: h5.e_2,
    private val menuState: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuState.value = false
        onThreadAction(thread, true)
    }
}
