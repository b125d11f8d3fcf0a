// A button label chosen by kind (kind 25: "ask a question", the product page's button after its questions).
package app.chat.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

class LabelContent(private val strings: ErrorMessages, @Suppress("unused") private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(strings.askQuestion) }
        return Unit
    }
}
