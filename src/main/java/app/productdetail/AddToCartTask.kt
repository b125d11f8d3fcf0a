/*
 * Runs as a suspending block that adds qty of one variant to the cart, then writes the outcome
 * into the view model's state. The cart read and the write both run inside safeCall. On success it
 * updates the repository's cart count and the stored in-cart quantity, then calls onDone. On
 * failure it emits the converted error on events. Both paths clear adding.
 */
package app.productdetail

import app.cart.ui.toApiException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tm.market.data.CartUpdate
import tm.market.data.safeCall

class AddToCartTask(
    private val viewModel: ProductDetailViewModel,
    private val variantId: Long,
    private val qty: Int,
    private val onDone: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ProductDetailViewModel, variantId: Long, qty: Int, onDone: () -> Any?, continuation: Continuation<*>?) :
        this(viewModel, variantId, qty, onDone)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val mutableState = viewModel.mutableState
        safeCall {
            val api = viewModel.marketApi
            val cart = api.cart()
            // Adds qty to whatever is already in the cart for this variant
            val targetQty = (cart.items.firstOrNull { it.variantId == variantId }?.qty ?: 0) + qty
            // Example: if the cart holds 2 of this variant and qty is 3, the item is set to 5. A
            // variant not yet in the cart is set to exactly qty.
            api.setCartItem(CartUpdate(variantId = variantId, qty = targetQty))
        }.onSuccess { cart ->
            viewModel.repository.setCartCount(cart.count)
            mutableState.value = mutableState.value.copy(
                inCartQty = cart.items.firstOrNull { it.variantId == variantId }?.qty ?: 0,
                adding = false,
            )
            // onDone runs only after the state update, and never on failure.
            onDone()
        }.onFailure { throwable: Throwable ->
            mutableState.value = mutableState.value.copy(adding = false)
            viewModel.events.emit(throwable.toApiException())
        }
    }
}
