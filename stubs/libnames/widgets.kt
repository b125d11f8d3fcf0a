// Library names layer: readable names in package widgets for material3 and ui calls (bridges in t0.kt).
// Java: widgets.Text.text(...) and widgets.ModalSheetKt.ModalSheet(...) are static calls and can stay.
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import t0.E4_2
import t0.b2_2

/** material3 Text (t0.E4_2.b). */
object Text {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = E4_2.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, default)
}

/** material3 TextButton: the same arguments as t0.b2_2.l. */
object ModalSheetKt {
    @JvmStatic fun ModalSheet(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = b2_2.l(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default)
}

/** n.sp as a packed TextUnit. */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
