// The password field's trailing icon (kind 2): shows or hides the password (ToggleStateAction 6 flips the flag).
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.login.ToggleStateAction
import libnames.invokeComposable

/**
 * Has the (composer, changed) function shape the Java bodies call; visible holds a Boolean though
 * typed Any?, and kind is never read.
 */
class PasswordToggle(@Suppress("unused") private val kind: Int, private val visible: MutableState<Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            IconButton(onClick = { ToggleStateAction(6, visible).invoke() }) {
                // VisibilityOff shows while the password is visible, Visibility while hidden; a
                // non-Boolean value makes the cast throw.
                Icon(if (visible.value as Boolean) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
            }
        }
        // Unit is returned because the function type needs a value.
        return Unit
    }
}
