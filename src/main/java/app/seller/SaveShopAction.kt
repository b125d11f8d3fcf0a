package app.seller

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.cart.ui.parsePrice
import app.dice.ErrorMessages
import app.dice.StatePairCallback
import app.functions.Producer
import app.login.OrderTextMapper
import kotlinx.coroutines.launch

/**
 * Save action: starts the update with the entered form values when a variant is selected.
 */
class SaveShopAction(
    private val viewModel: ReportViewModel,
    private val quantity: Int?,
    private val priced: Boolean,
    private val errors: ErrorMessages,
    private val kindState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val expiryState: MutableState<Long?>,
) : Producer<Unit> {
    /**
     * Invokes the save action.
     */
    override fun invoke() {
        val zone = MarketScreens.ashgabatZone
        val kind = kindState.value
        // Throws when quantity is null, even with no variant selected, because it runs before the
        // variant check.
        val quantityValue = quantity!!
        // The price field is parsed only for a priced move (a sale or a purchase); otherwise null is passed.
        val price = if (priced) parsePrice(priceState.value) else null
        val note = noteState.value.trim()
        val expiry = expiryState.value
        val mapper = OrderTextMapper(errors, 1)
        val onError = errors::error
        val callback = StatePairCallback(noteState, expiryState, 2)
        val state = viewModel.mutableState
        val variantId = state.value.variantId
        // With no variant selected the tap does nothing and shows no error.
        if (variantId != null) {
            // Saving is set before launching so the screen reflects it while the update runs.
            state.value = state.value.copy(saving = true)
            viewModel.viewModelScope.launch {
                StockMoveUpdateCoroutine(viewModel, variantId, kind, quantityValue, price, note, expiry, mapper, callback, onError)
            }
        }
    }
}
