package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.CartProgress
import app.chat.ui.ChatStrings
import app.common.formatPrice
import libnames.invokeComposable
import tm.market.data.Cart

// mode 0 and the default: button label with the cart total; mode 1: hint with the sum left until free delivery
@Composable
fun CartSummaryContent(mode: Int, strings: ChatStrings, cart: Cart) {
    // Any mode other than 0 or 1 shows the order label, not the checkout label, still followed by
    // the cart total.
    when (mode) {
        0 -> Text(text = "${strings.checkoutLabel} · ${formatPrice(cart.total)}")
        1 -> Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The amount left is the free-delivery threshold minus the items total, e.g. 500 - 320
            // gives 180.
            val sum = formatPrice(cart.freeDeliveryFrom - cart.itemsTotal)
            Text(
                text = strings.localized(
                    "Mugt eltip bermek üçin ýene $sum",
                    "До бесплатной доставки ещё $sum",
                    "$sum more for free delivery",
                    "Ücretsiz teslimat için $sum daha"
                ),
                fontSize = 13.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The progress value is recomputed only when a different cart is passed in.
            LinearProgressIndicator(
                progress = remember(cart) { CartProgress(6, cart) },
                modifier = Modifier.fillMaxWidth()
            )
        }
        else -> Text(text = "${strings.orderLabel} · ${formatPrice(cart.total)}")
    }
}

/** The same label as a button's content lambda object (row scope, composer, changed), in the argument order Java builds it with (`new CartSummaryContent(strings, cart, 2)`). */
class CartSummaryContent(private val strings: ChatStrings, private val cart: Cart, private val mode: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) { CartSummaryContent(mode, strings, cart) }
}
