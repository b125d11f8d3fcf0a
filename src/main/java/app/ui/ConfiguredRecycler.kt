package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dice.ErrorMessages
import libnames.invokeComposable

/**
 * A lazy item body (scope, composer, changed); kind 2, the order detail's last entry while the order can still be
 * cancelled: "Cancel order", which raises [dialogState] so that the confirmation dialog shows.
 */
class ConfiguredRecycler(val dialogState: MutableState<Any?>, val strings: ErrorMessages, val kind: Int) : h5.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        invokeComposable(p2 as Composer) {
            OutlinedButton(onClick = { dialogState.value = true }, modifier = Modifier.fillMaxWidth()) {
                Text(strings.cancelOrder, color = MaterialTheme.colorScheme.error)
            }
        }
        return Unit
    }
}
