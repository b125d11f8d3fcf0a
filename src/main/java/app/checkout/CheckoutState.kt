/*
 * Checkout screen state: cart load result, saved addresses, placing flag and last order error.
 */
package app.checkout

import app.dice.ViewState
import tm.market.data.Address
import tm.market.data.ApiException
import tm.market.data.Cart

data class CheckoutState(
    val cart: ViewState<Cart>,
    val addresses: List<Address>,
    val placing: Boolean,
    val error: ApiException?,
)
