/*
 * Shows the promotion choices from LocalAppStrings. A pick calls only onPromote, with 7, 14 or 30,
 * so closing the dialog afterwards is left to the caller. The stop button passes 0 and appears
 * only while promotedUntil is non-null.
 */
package app.format

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.dice.LocalAppStrings

/** The admin's promotion: a length in days to pick, or 0 to stop a running promotion. */
@Composable
fun PromoteSheet(promotedUntil: String?, onDismiss: () -> Unit, onPromote: (Int) -> Unit) {
    val strings = LocalAppStrings.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(strings.sponsored) },
        text = {
            Column {
                Text(strings.sponsoredHint)
                // Shows the first ten characters of promotedUntil, and a shorter string shows
                // whole.
                promotedUntil?.let { Text("${strings.sponsoredBadge}: ${it.take(10)}") }
                // The buttons are labelled "+7", "+14" and "+30".
                listOf(7, 14, 30).forEach { days -> TextButton(onClick = { onPromote(days) }) { Text("+$days") } }
            }
        },
        confirmButton = { if (promotedUntil != null) TextButton(onClick = { onPromote(0) }) { Text(strings.unsponsor) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.cancel) } },
    )
}
