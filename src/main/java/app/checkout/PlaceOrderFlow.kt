/*
 * Places an order, first creating a new address when no address id was chosen. On success it
 * clears the cart count and reports the new order id; on failure it records the error. Both API
 * calls sit in one safeCall, so a failed address creation skips the order and takes the same error
 * path. Either outcome sets placing back to false. The wrapper class stores every argument so the
 * whole step can be launched later as a coroutine.
 */
package app.checkout

import app.cart.ui.toApiException
import tm.market.data.CreateOrder
import tm.market.data.NewAddress
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun placeOrderFlow(
    viewModel: CheckoutViewModel,
    addressId: Long?, city: String, address: String, comment: String,
    recipientName: String, recipientPhone: String, paymentMethod: String, onOrderPlaced: (Long) -> Unit
) {
    val uiState = viewModel.uiState
    val appContainer = viewModel.appContainer
    val result = safeCall {
        val api = appContainer.api
        // Use the chosen address, or create a new one from the entered fields.
        val chosenId = addressId ?: api.addAddress(NewAddress(city, address, comment.takeIf { !it.isBlank() })).id
        // The same comment text goes to both the new address and the order, and blank text is sent
        // as null for each, so "  " becomes null.
        api.createOrder(CreateOrder(chosenId, recipientName = recipientName, recipientPhone = recipientPhone, paymentMethod = paymentMethod, comment = comment.takeIf { !it.isBlank() }))
    }
    result.fold(
        onSuccess = { order ->
            viewModel.appContainer.updateCartCount(0)
            uiState.value = uiState.value.copy(placing = false)
            onOrderPlaced(order.id)
        },
        onFailure = { e -> uiState.value = uiState.value.copy(placing = false, error = e.toApiException()) }
    )
}

/** The order as the coroutine body that [PlaceOrderAction] launches, with the address id first and the view model second. */
class PlaceOrderFlow(
    private val addressId: Long?, private val viewModel: CheckoutViewModel, private val city: String,
    private val address: String, private val comment: String, private val recipientName: String,
    private val recipientPhone: String, private val paymentMethod: String, private val onOrderPlaced: (Long) -> Unit,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The constructor takes addressId before viewModel, but this call passes them in the
     * function's order.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        placeOrderFlow(viewModel, addressId, city, address, comment, recipientName, recipientPhone, paymentMethod, onOrderPlaced)
}
