// Shared widgets of the feedback lists: a question with its answer, a review with the seller's reply,
// and the dialog that asks for a text.
package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dice.LocalAppStrings
import app.ui.theme.LocalAppTheme

/** A buyer's question: the product, the author and date, the text and the answer if there is one. */
@Composable
fun OrderCard(author: String?, text: String, answer: String?, createdAt: String, productTitle: String?) {
    val theme = LocalAppTheme.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (productTitle != null) Text(productTitle, fontSize = 12.sp, color = theme.textTertiary)
        Text("${author ?: LocalAppStrings.current.guest} · ${formatDate(createdAt)}", fontSize = 12.sp, color = theme.textTertiary)
        Text(text, fontWeight = FontWeight.Medium)
        if (answer != null) Text(answer, color = theme.textSecondary, modifier = Modifier.padding(start = 12.dp, top = 4.dp))
    }
}

/** A review: what it is about, the author, stars and date, the text and the seller's reply if there is one. */
@Composable
fun ReviewCard(author: String?, rating: Int, text: String, createdAt: String, sellerReply: String?, title: String?) {
    val theme = LocalAppTheme.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        if (title != null) Text(title, fontSize = 12.sp, color = theme.textTertiary)
        Text("${author ?: LocalAppStrings.current.guest} · ${formatDate(createdAt)}", fontSize = 12.sp, color = theme.textTertiary)
        RatingStars(rating, 14.dp)
        if (text.isNotBlank()) Text(text)
        if (sellerReply != null) Text(sellerReply, color = theme.textSecondary, modifier = Modifier.padding(start = 12.dp, top = 4.dp))
    }
}

/** Asks for a text under [title], with [message] above the field; [onSend] gets the trimmed text, never a blank one. */
@Composable
fun InputDialog(title: String, message: String?, confirmLabel: String, onDismiss: () -> Unit, onSend: (String) -> Unit) {
    val text = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                if (message != null) Text(message, modifier = Modifier.padding(bottom = 8.dp))
                OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth())
            }
        },
        confirmButton = {
            TextButton({ onSend(text.value.trim()) }, enabled = text.value.isNotBlank()) { Text(confirmLabel) }
        },
        dismissButton = { TextButton(onDismiss) { Text(LocalAppStrings.current.cancelAction) } },
    )
}
