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
    private val limit: Int?,
    private val filterByDate: Boolean,
    private val errors: ErrorMessages,
    private val kindState: MutableState<String>,
    private val dateState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val valueState: MutableState<Long?>,
) : Producer<Unit> {
    /**
     * Invokes the save action.
     */
    override fun invoke() {
        val zone = MarketScreens.ashgabatZone
        val kind = kindState.value
        // Throws when limit is null, even with no variant selected, because it runs before the
        // variant check.
        val intValue = limit!!
        // The date field is parsed only when date filtering is on; otherwise null is passed.
        val dateValue = if (filterByDate) parsePrice(dateState.value) else null
        val note = noteState.value.trim()
        val valueText = valueState.value
        val mapper = OrderTextMapper(errors, 1)
        val onError = errors::error
        val callback = StatePairCallback(noteState, valueState, 2)
        val state = viewModel.mutableState
        val variantId = state.value.variantId
        // With no variant selected the tap does nothing and shows no error.
        if (variantId != null) {
            // Saving is set before launching so the screen reflects it while the update runs.
            state.value = state.value.copy(saving = true)
            viewModel.viewModelScope.launch {
                StockMoveUpdateCoroutine(viewModel, variantId, kind, intValue, dateValue, note, valueText, mapper, callback, onError)
            }
        }
    }
}
