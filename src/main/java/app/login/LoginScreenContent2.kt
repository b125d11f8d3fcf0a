/*
 * Lays out the password step of the login form in a column spaced 8 dp apart. All field text and
 * the error message live in MutableState holders passed in by the caller, so the composable keeps
 * no state of its own and each keystroke writes straight back to them. showSecondary switches
 * between a hint line and an extra masked field bound to emailState.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.dice.ErrorMessages
import app.theme.hintTextColor

@Composable
internal fun LoginScreenContent2(
    showSecondary: Boolean,
    strings: ErrorMessages,
    emailState: MutableState<String>,
    passwordState: MutableState<String>,
    errorState: MutableState<String?>
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Exactly one of the hint and the extra field is shown, because the two if-blocks test
        // opposite conditions.
        if (!showSecondary) {
            Text(strings.passwordLoginHint, color = hintTextColor())
        }
        if (showSecondary) {
            // The current-password field appears only when showSecondary is true; its text lives
            // in the caller's state.
            OutlinedTextField(
                value = emailState.value,
                onValueChange = { emailState.value = it },
                label = { Text(strings.currentPassword) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true
            )
        }
        // The password field shows in every mode; singleLine keeps Enter from adding a newline.
        OutlinedTextField(
            value = passwordState.value,
            onValueChange = { passwordState.value = it },
            label = { Text(strings.passwordLabel) },
            supportingText = { Text(strings.passwordSupportingText) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true
        )
        // The error line appears only while errorState is non-null; an empty string still renders
        // an empty Text.
        errorState.value?.let { e -> Text(e, color = MaterialTheme.colorScheme.error) }
    }
}
