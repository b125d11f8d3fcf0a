/*
 * Shows a secondary button label inside a Row: the anotherEmail string when the flag is set,
 * otherwise changeNumber. CodeSecondaryText exposes it as a three-argument function object.
 */
package app.login

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import app.dice.ErrorMessages

@Composable
private fun RowScope.ActionButtonContent(showSecondary: Boolean, strings: ErrorMessages) {
    Text(if (showSecondary) strings.anotherEmail else strings.changeNumber)
}

/** The code step's second button label (LoginScreenContent kind 1): [ActionButtonContent] with the e-mail flag. */
class CodeSecondaryText(private val strings: ErrorMessages, private val isEmail: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The casts throw if scope isn't a RowScope or composer isn't a Composer; the function
        // always returns Unit.
        libnames.invokeComposable(composer as androidx.compose.runtime.Composer) { (scope as RowScope).ActionButtonContent(isEmail, strings) }
        return Unit
    }
}
