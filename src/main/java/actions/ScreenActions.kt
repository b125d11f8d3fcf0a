// The label and the tap action that screens.LoginUiState builds (kind 10's tab label, kind 3's image viewer).
package actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import libnames.invokeComposable

/** A plain text label (kind 21: a tab's title). */
class LabelContent(private val label: String, @Suppress("unused") private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(label) }
        return Unit
    }
}

/** Kind 9: the full-size image viewer closes (the shown image is cleared). */
class StateAction(@Suppress("unused") private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
