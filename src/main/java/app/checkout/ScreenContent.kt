// The label of the product form's submit button (FormContent kind 0 builds it with kind 13): "Saving…" while the
// save runs, else "Save".
package app.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.dice.ErrorMessages
import app.seller.EditState
import app.seller.ProductForm
import libnames.invokeComposable
import tm.market.data.FormProfile

class ScreenContent(
    @Suppress("unused") private val form: ProductForm,
    @Suppress("unused") private val profile: FormProfile?,
    private val strings: ErrorMessages,
    private val state: State<*>,
    @Suppress("unused") private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(if ((state.value as EditState).saving) strings.saving else strings.save)
    }
}
