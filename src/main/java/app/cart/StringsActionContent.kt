/*
 * Draws the admin's pending SMS sign-ins as a padded column. The loaded data is cast to a list of
 * PendingSmsLogin, and each login shows its phone, its SMS text and two buttons. Confirm and
 * reject each build an SmsLoginAction over the same view model and login and run it right away on
 * the click. The last argument is 1 for confirm and 0 for reject.
 */
package app.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ChatStrings
import app.login.LoginViewModel
import app.login.SmsLoginAction
import libnames.invokeComposable
import tm.market.data.PendingSmsLogin

/**
 * The loaded content of a screen's state with the strings and a view model; kind 7 is the admin's
 * pending SMS sign-ins (MarketScreenLambda kind 14), each with confirm and reject.
 */
class StringsActionContent(
    private val strings: ChatStrings,
    @Suppress("unused") private val kind: Int,
    private val viewModel: LoginViewModel,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        val logins = data as List<PendingSmsLogin>
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // An empty list shows only the no-pending notice, and the forEach below then draws
            // nothing.
            if (logins.isEmpty()) Text(strings.noPendingSignIns)
            logins.forEach { login ->
                Text(login.phone, style = MaterialTheme.typography.titleMedium)
                Text(strings.smsTextLabel + ": " + login.smsText)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A new action is built on each click, so it always carries this row's login
                    // and never another row's.
                    Button(onClick = { SmsLoginAction(viewModel, login, 1).invoke() }) { Text(strings.confirm) }
                    OutlinedButton(onClick = { SmsLoginAction(viewModel, login, 0).invoke() }) { Text(strings.reject) }
                }
            }
        }
    }
}
