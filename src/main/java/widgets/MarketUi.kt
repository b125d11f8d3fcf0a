// The app's formatting and shop marks for callers that name them widgets.MarketUi.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cart.ui.ShopLogo
import libnames.invokeComposable

object MarketUi {
    @JvmStatic fun formatPrice(price: Long) = app.cart.ui.formatPrice(price)
    @JvmStatic fun parsePrice(text: String?) = app.cart.ui.parsePrice(text)
    @JvmStatic fun formatDateTime(timestamp: String) = app.cart.ui.formatDateTime(timestamp)

    @JvmStatic fun verifiedBadge(changed: Int, composer: Composer) = app.cart.ui.VerifiedBadge(changed, composer)

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun shopLogo(logo: String?, name: String, size: Float, modifier: Modifier?, circle: Boolean, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { ShopLogo(logo, name, size.toInt(), modifier, circle) }
}
