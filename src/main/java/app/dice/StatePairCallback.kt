package app.dice

import androidx.compose.runtime.MutableState

/**
 * Clears two form states once a save went through (kind 2: the stock move's note and expiry date;
 * SaveShopAction hands it to the save as its reset).
 */
class StatePairCallback(
    private val text: MutableState<String>,
    private val value: MutableState<Long?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        text.value = ""
        value.value = null
    }
}
