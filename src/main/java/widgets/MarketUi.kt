// The app's formatting and shop marks for callers that name them widgets.MarketUi.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cart.ui.ShopLogo
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import libnames.invokeComposable

object MarketUi {
    @JvmStatic fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)
    @JvmStatic fun parsePrice(text: String?) = app.cart.ui.parsePrice(text)
    @JvmStatic fun formatDateTime(timestamp: String) = app.cart.ui.formatDateTime(timestamp)

    /** The "Ad" mark of a promoted shop or product. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun promotedBadge(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) {
        androidx.compose.material3.Surface(modifier, shape = androidx.compose.foundation.shape.RoundedCornerShape(4.dp),
            color = app.ui.theme.LocalAppTheme.current.accent) {
            androidx.compose.material3.Text(app.dice.LocalAppStrings.current.sponsoredBadge, Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = androidx.compose.ui.graphics.Color.White, fontSize = 11.sp)
        }
    }

    @JvmStatic fun verifiedBadge(changed: Int, composer: Composer) = app.cart.ui.VerifiedBadge(changed, composer)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun shopLogo(logo: String?, name: String, size: Float, modifier: Modifier?, circle: Boolean, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { ShopLogo(logo, name, size.toInt(), modifier, circle) }
}
