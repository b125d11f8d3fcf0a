// A text slot of the product screen, chosen by kind (the labels of the bottom bar's buttons).
package app.sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

class SectionContent(private val strings: ErrorMessages, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /** Kind 20: buy; 21: message; 22: call. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            Text(when (kind) { 20 -> strings.buy; 21 -> strings.messageButton; else -> strings.call }, maxLines = 1)
        }
        return Unit
    }
}
