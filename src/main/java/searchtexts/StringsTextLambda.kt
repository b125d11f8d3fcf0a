package searchtexts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

/** Slots of the search screen drawn from the strings: 6 = the field's label, 7 = a recent search's remove icon. */
class StringsTextLambda(private val strings: ErrorMessages, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        if (kind == 6) Text(strings.searchProducts) else Icon(Icons.Filled.Close, contentDescription = strings.remove)
    }
}
