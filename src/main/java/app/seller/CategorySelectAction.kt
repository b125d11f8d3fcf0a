package app.seller

import androidx.compose.runtime.MutableState

/** A category of the product form's chooser (MarketScreenLambda's last kind): the menu closes, the form takes the category and its profile. */
class CategorySelectAction(
    private val formActions: FormActions,
    private val id: Long,
    private val selection: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        selection.value = false
        formActions.loadProfile(id)
    }
}
