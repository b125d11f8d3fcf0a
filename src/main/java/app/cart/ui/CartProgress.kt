// The progress of the cart's free-delivery bar.
package app.cart.ui

import tm.market.data.Cart

/** Kind 6: how far the items total has come towards free delivery, from 0 to 1. */
class CartProgress(private val kind: Int, private val cart: Cart) : () -> Float {
    override fun invoke(): Float = (cart.itemsTotal.toFloat() / cart.freeDeliveryFrom).coerceIn(0f, 1f)
}
