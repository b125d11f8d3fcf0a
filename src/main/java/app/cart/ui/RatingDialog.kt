package app.cart.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dice.LocalAppStrings
import app.dice.renderReviewForm
import app.dice.renderSubmitButton

/**
 * The shop-rating dialog of an order: [title], then ScreenContent's review form (the shop's name, a 1-5 rating, 5 at
 * first, and a comment on [serviceName]) and its send button, which hands the rating and the comment to [onConfirm].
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
    val score = remember { mutableIntStateOf(5) }
    val comment = remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { renderSubmitButton(onConfirm, score, comment, strings) },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.cancel) } },
        title = { Text(title) },
        text = { renderReviewForm(shopName, score, comment, serviceName) },
    )
}
