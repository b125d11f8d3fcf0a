package app.chat.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.checkout.CartViewModel
import app.dice.ErrorMessages
import tm.market.data.Cart

/**
 * The cart top bar's actions (ContentLambda kind 1): a "clear" button, shown only while the cart has items. Its twin
 * is MarketScreenLambda kind 1 (still off the build); once that is in, this can hand on to it.
 */
@Composable
fun ChatBody(cart: Cart?, viewModel: CartViewModel, strings: ErrorMessages, @Suppress("UNUSED_PARAMETER") kind: Int) {
    if (cart != null && cart.items.isNotEmpty()) {
        TextButton(onClick = viewModel::clear) { Text(strings.clear) }
    }
}
