package app.login

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import app.dice.ErrorMessages

/**
 * The label follows showSecondary: another-email text when true, change-number text otherwise.
 */
@Composable
private fun RowScope.ActionButtonContent(showSecondary: Boolean, strings: ErrorMessages) {
    Text(if (showSecondary) strings.anotherEmail else strings.changeNumber)
}
