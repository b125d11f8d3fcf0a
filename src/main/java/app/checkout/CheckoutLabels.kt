// Small texts of the cart and form bodies (ContentLambda kinds 1 and 5), under the names their callers use.
package app.checkout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dice.ErrorMessages

/** The cart screen's title. */
@Composable
fun ChatTopBar(strings: ErrorMessages, @Suppress("UNUSED_PARAMETER") kind: Int) {
    Text(strings.cart)
}

/** The label of a text field. */
@Composable
fun FieldLabel(label: String, @Suppress("UNUSED_PARAMETER") kind: Int) {
    Text(label)
}
