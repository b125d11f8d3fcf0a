package app.product

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ChatStrings
import libnames.invokeComposable

/** A fixed text of the strings; kind 11 is the admin's hint on the SMS sign-ins screen (MarketScreenLambda kind 14). */
class ProductStrings(private val strings: ChatStrings, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(strings.smsMatchHint, Modifier.padding(12.dp))
    }
}
