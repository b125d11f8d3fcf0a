// The report button of the product's top bar (ProductDetailScreen kind 0).
package app.cart.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dice.LocalAppStrings
import libnames.invokeComposable

/**
 * The product top bar's report button, as a static entry that takes a composer passed by hand.
 */
object DetailButtons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun actionButton(onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) {
            // A null modifier falls back to a plain Modifier, and the flag icon's description is
            // the current strings' report label.
            IconButton(onClick, modifier ?: Modifier) { Icon(Icons.Outlined.Flag, contentDescription = LocalAppStrings.current.report) }
        }
}
