// R8's merged lambda class A1.b_2 (missing from the first commit), kind 2: the composed-modifier factory of a chat
// message row: a long press runs [onLongPress], a tap runs [onTap].
package A1

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

class b_2(private val onLongPress: h5.a_2, @Suppress("unused") private val kind: Int, private val onTap: h5.a_2) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.pointerInput(onLongPress, onTap) {
            detectTapGestures(onLongPress = { onLongPress.invoke() }, onTap = { onTap.invoke() })
        }
}
