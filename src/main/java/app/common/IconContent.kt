// The torch button's icon as the composable lambda body its caller remembers (kind 2: lit while the torch is on).
package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.dice.ErrorMessages
import libnames.invokeComposable

class IconContent(private val strings: ErrorMessages, private val torchOn: MutableState<Boolean>, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        Icon(if (torchOn.value) Icons.Filled.FlashOn else Icons.Filled.FlashOff, strings.flashlight, tint = Color.White)
    }
}
