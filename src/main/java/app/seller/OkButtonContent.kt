package app.seller

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed label with no parameters, shared as button content.
 */
@Composable
private fun OkButtonContent() {
    Text("OK")
}
