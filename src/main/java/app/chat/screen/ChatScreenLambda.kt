// A dialog button's label (RowScope, composer, changed), chosen by kind; ChatScreenContent's kind 0 holds it.
package app.chat.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

/** Kind 1: the button beside the review's send icon, whose action (CachedAction 5) no file describes: "Confirm". */
class ChatScreenLambda(private val strings: ErrorMessages, @Suppress("unused") private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(strings.confirm) }
        return Unit
    }
}
