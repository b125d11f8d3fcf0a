// The cart's totals block under the name the cart's bottom bar calls.
package app.common

import androidx.compose.runtime.Composable
import app.cart.ui.CartSummary
import tm.market.data.Cart

@Composable
fun CartTotals(cart: Cart) = CartSummary(cart)
