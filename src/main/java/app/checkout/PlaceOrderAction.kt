/*
 * Builds the place-order click action. It reads the cart id and form text from the state holders,
 * marks the checkout uiState as placing with no error, and hands a PlaceOrderFlow carrying every
 * value to t5.w.r with the view model's scope.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.chat.ui.OrderPlacedHandler
import kotlinx.coroutines.CoroutineScope

class PlaceOrderAction(

    private val state: CheckoutViewModel,
    private val cartIdState: x0.V_2,
    private val cityState: x0.V_2,
    private val addressState: x0.V_2,
    private val commentState: x0.V_2,
    private val nameState: x0.V_2,
    private val phoneState: x0.V_2,
    private val paymentState: x0.V_2,
    private val scope: CoroutineScope,
    private val viewModel: AppRouter
) : () -> Any {
    override fun invoke(): Any {
        // cartIdState must hold a Long or null and the other holders Strings, or the casts throw.
        // Values are read when the action runs, not when it is built.
        val cartId = cartIdState.value as Long?
        val paymentTypeCode = cityState.value as String
        // Four of the text values are trimmed, while paymentTypeCode and buyerPhone are passed
        // exactly as stored.
        val deliveryMethodCode = (addressState.value as String).trim()
        val addressText = (commentState.value as String).trim()
        val commentText = (nameState.value as String).trim()
        val buyerName = (phoneState.value as String).trim()
        val buyerPhone = paymentState.value as String
        // An OrderPlacedHandler in mode 2 gets the captured scope and router and travels inside
        // PlaceOrderFlow.
        val deliveryAddressId = OrderPlacedHandler(scope, 2, viewModel)
        val uiState = state.uiState
        // placing is set and error cleared before the flow is handed off, so the state changes
        // even if the flow then fails.
        uiState.value = uiState.value.copy(placing = true, error = null)
        t5.w.r(
            state.viewModelScope, null, null,
            PlaceOrderFlow(
                cartId, state, paymentTypeCode,
                deliveryMethodCode, addressText, commentText, buyerName, buyerPhone,
                deliveryAddressId, null
            ),
            3
        )
        return Unit
    }
}
