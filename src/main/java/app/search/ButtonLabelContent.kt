// A button's label by kind (kind 29: the settings screen's "delete account", in the error colour).
package app.search

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

class ButtonLabelContent(private val strings: ErrorMessages, @Suppress("unused") private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(strings.deleteAccount, color = MaterialTheme.colorScheme.error) }
        return Unit
    }
}
