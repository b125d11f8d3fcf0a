/*
 * Shows the report dialog while [target] holds a pair and hides it when the pair is set to null,
 * which both the dismiss and cancel paths do. The chosen reason and the details live in states
 * remembered per target, and a flag set on the send tap keeps the button from being pressed again.
 * The send runs in a coroutine of the composition's scope, and submitCoroutine receives the close
 * callback, the form states, a main-thread toast callback and the flag.
 */
package app.dice

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.network.AppContainer
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

/**
 * The report of [target] (a kind such as "shop" or "chat" and its id): one of the report reasons and
 * optional details, sent by [submitCoroutine]; the outcome shows as a toast and the dialog closes.
 */
@Composable
fun ReportDialog(container: AppContainer, target: MutableState<Pair<String, Long>?>) {
    // A null target returns before any state is remembered, so nothing is drawn.
    val (who, id) = target.value ?: return
    val strings = LocalAppStrings.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed by who and id, so opening the dialog for another target starts with no reason and
    // empty details.
    val reason = remember(who, id) { mutableStateOf<String?>(null) }
    val details = remember(who, id) { mutableStateOf("") }
    // Not keyed by the target: it stays as it was across targets, and while it is true the send
    // button is disabled.
    val submitting = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { target.value = null },
        title = { Text(strings.reportPrompt) },
        text = {
            Column {
                // Each entry gives a key, which is stored as the reason, and a label, which is
                // shown.
                strings.reportReasons.forEach { (key, label) ->
                    Row(Modifier.fillMaxWidth().clickable { reason.value = key }, verticalAlignment = Alignment.CenterVertically) {
                        // Both the row and the radio button store the same key, and the button
                        // shows as selected when the stored key matches.
                        RadioButton(reason.value == key, { reason.value = key })
                        Text(label)
                    }
                }
                // Details are optional: only a chosen reason is needed to enable sending.
                OutlinedTextField(details.value, { details.value = it }, label = { Text(strings.reportDetails) })
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    submitting.value = true
                    scope.launch {
                        // The scope is cancelled when the dialog leaves composition, which cancels
                        // a send that is still running.
                        submitCoroutine({ target.value = null }, container, who, id, reason, details,
                            // A toast needs the main thread; the scope may resume on the network's thread.
                            { text -> ContextCompat.getMainExecutor(context).execute { Toast.makeText(context, text, Toast.LENGTH_LONG).show() } },
                            strings, submitting)
                    }
                },
                enabled = reason.value != null && !submitting.value,
            ) { Text(strings.send) }
        },
        dismissButton = { TextButton(onClick = { target.value = null }) { Text(strings.cancel) } },
    )
}
