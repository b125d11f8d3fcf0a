// Shared widgets under the names of this package.
package app.ui

import androidx.compose.runtime.Composable
import app.dice.LocalAppStrings

@Composable
fun EmptyHint(text: String) = app.cart.ui.EmptyState(text)

/** Asks for one text; [onSubmit] gets it trimmed, never blank. */
@Composable
fun TextInputDialog(onSubmit: (String) -> Unit, onDismiss: () -> Unit) {
    val s = LocalAppStrings.current
    app.cart.ui.InputDialog(s.addOption, null, s.save, onDismiss, onSubmit)
}
