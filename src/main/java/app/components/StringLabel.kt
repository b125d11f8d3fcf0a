// A button label chosen by kind (kind 19: "sign in to ask", the questions screen for a guest).
package app.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

class StringLabel(private val strings: ErrorMessages, @Suppress("unused") private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(strings.signInToAsk) }
        return Unit
    }
}
