// The labels of the sign-in form's buttons (LoginScreenContent kind 1), chosen by kind: 16 verify the code, 17 send
// the SMS, 18 retry after the SMS wait ran out, 19 the test server's simulated SMS, 20 Google, 21 back.
package app.parts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

class ButtonLabels(private val strings: ErrorMessages, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val label = when (kind) {
            16 -> strings.confirm
            17 -> strings.sendSms
            18 -> strings.retry
            19 -> strings.simulateSms
            20 -> strings.signInGoogle
            else -> strings.back
        }
        invokeComposable(composer as Composer) { Text(label) }
        return Unit
    }
}
