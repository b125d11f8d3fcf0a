/*
 * Renders the bottom checkout bar. CheckoutScreen wraps it in a Surface, and CheckoutBarContent
 * stacks the cart totals, an 8 dp spacer and a full-width button that calls router.checkout. The
 * button's label comes from CartSummaryContent, which is also shared with other buttons.
 */
package app.checkout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.ChatStrings
import app.common.CartTotals
import app.chat.ui.AppRouter
import app.ui.bottomBarModifier
import tm.market.data.Cart

@Composable
fun CheckoutBarContent(cart: Cart, router: AppRouter, strings: ChatStrings) {
    Column(modifier = b0.c_2.j(Modifier.fillMaxWidth()).padding(12.dp)) {
        CartTotals(cart)
        Spacer(modifier = Modifier.height(8.dp))
        Button(onClick = router::checkout, modifier = Modifier.fillMaxWidth()) {
            // Mode 0 labels the button with the checkout text followed by the formatted cart
            // total.
            CartSummaryContent(0, strings, cart)
        }
    }
}

// The checkout bar is shown only while the cart holds items
@Composable
fun CheckoutScreen(cart: Cart?, router: AppRouter, strings: ChatStrings) {
    if (cart != null && cart.count > 0) {
        Surface(modifier = bottomBarModifier()) {
            CheckoutBarContent(cart, router, strings)
        }
    }
}
