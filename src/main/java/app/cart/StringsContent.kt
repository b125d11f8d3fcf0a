package app.cart

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteSweep
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.common.ChatStrings
import libnames.invokeComposable

/**
 * Slot content drawn from the strings, by kind: 0 the "with photos" chip label, 3 the cart's
 * clear-all icon (MarketScreenLambda kind 1), 26 the report item of a menu (kind 5).
 */
class StringsContent(private val strings: ChatStrings, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            0 -> Text(strings.withPhotos)
            3 -> Icon(Icons.Outlined.DeleteSweep, contentDescription = strings.clearCart)
            else -> Text(strings.report)
        }
    }
}
