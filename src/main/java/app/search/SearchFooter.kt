// Button labels of the filter sheet and the order dialogs (ContentLambda kinds 7, 8 and 9); n picks the text:
// 2 apply, 10 rate, 12 cancel the order.
package app.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dice.ErrorMessages

@Composable
fun SearchFooter(strings: ErrorMessages, n: Int) {
    Text(
        when (n) {
            2 -> strings.apply
            10 -> strings.rate
            else -> strings.cancelOrder
        },
    )
}
