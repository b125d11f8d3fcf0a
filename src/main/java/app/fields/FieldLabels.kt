// The sign-in form's field labels, chosen by kind: 12 e-mail, 13 phone, 14 password.
package app.fields

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

/**
 * The kind is read on every call, and any value other than 12 or 13 falls through to the password
 * label.
 */
class FieldLabels(private val strings: ErrorMessages, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            12 -> strings.email
            13 -> strings.phone
            else -> strings.password
        }
        // The composer arrives untyped and is cast; anything else throws.
        invokeComposable(composer as Composer) { Text(label) }
        // Returns Unit to fit the untyped function shape.
        return Unit
    }
}
