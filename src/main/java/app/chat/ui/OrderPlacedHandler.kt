// What checkout does once the server has taken the order: back to the cart, then the new order opens.
package app.chat.ui

import app.checkout.PopToCartCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 2 (the only one built): launches the pop to the cart and the opening of order [Long] in [scope]. */
class OrderPlacedHandler(private val scope: CoroutineScope, private val kind: Int, private val router: AppRouter) : (Long) -> Unit {
    override fun invoke(orderId: Long) {
        scope.launch(block = PopToCartCoroutine(router, orderId, null))
    }
}
