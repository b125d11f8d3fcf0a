// Library names layer: readable names in package material for material3 (bridges in t0.kt).
// Java: material.Texts/Chips/Buttons/ButtonStyles are static calls and can stay.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import t0.E4_2
import t0.b2_2
import t0.m0_2

/** material3 Text (t0.E4_2.b). */
object Texts {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = E4_2.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, default)
}

/** material3 FilterChip (t0.m0_2.c). */
object Chips {
    @JvmStatic fun filterChip(
        selected: Boolean, onClick: Function0<*>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?,
        composer: Composer, changed: Int, default: Int,
    ) = m0_2.c(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation,
        composer, changed, default)
}

/** material3 Button (R8 kept onClick, modifier, enabled, shape, colors, elevation, contentPadding, content). */
object Buttons {
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = b2_2.button(0, onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, content, composer, default)

    /** material3 OutlinedButton with a border; the other styling arguments are R8's placeholders. */
    @JvmStatic fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, border: BorderStroke?,
        colors: Any?, elevation: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = b2_2.button(1, onClick, modifier, enabled, null, null, null, border, null, content, composer,
        (default and 7) or 0x1B8 or (if (border == null) 0x40 else 0))
}

/** ButtonDefaults */
object ButtonStyles {
    /** The outlined button's 1 dp border in [color]. */
    @JvmStatic fun outlinedBorder(color: Long, composer: Composer) = BorderStroke(1.dp, Color(color.toULong()))
}
