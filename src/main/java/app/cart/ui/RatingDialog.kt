package app.cart.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.dice.LocalAppStrings

/** Five stars to tap; the first [rating] are filled. Star n is described as "n★" for accessibility. */
@Composable
fun RatingPicker(rating: Int, onRate: (Int) -> Unit) {
    Row {
        for (n in 1..5) {
            IconButton(onClick = { onRate(n) }, modifier = Modifier.semantics { contentDescription = "$n★" }) {
                Icon(if (n <= rating) Icons.Filled.Star else Icons.Outlined.StarOutline, null, tint = Color(0xFFF5A623))
            }
        }
    }
}

/**
 * The shop-rating dialog of an order: [title] over the shop's name, a 1-5 rating (5 at first) and a comment on
 * [serviceName]; confirming hands the rating and the trimmed comment to [onConfirm].
 */
@Composable
fun checkoutResultDialog(
    title: String,
    shopName: String?,
    serviceName: String,
    onDismiss: () -> Unit,
    onConfirm: (Int, String) -> Unit,
) {
    val strings = LocalAppStrings.current
    var score by remember { mutableIntStateOf(5) }
    var comment by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(score, comment.trim()) }) { Text(strings.send) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.cancel) } },
        title = { Text(title) },
        text = {
            Column {
                Text(shopName.orEmpty())
                RatingPicker(score) { score = it }
                OutlinedTextField(comment, { comment = it }, Modifier.fillMaxWidth(), label = { Text(serviceName) })
            }
        },
    )
}
