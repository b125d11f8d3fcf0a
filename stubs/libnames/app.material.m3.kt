// Library names layer: readable names in package app.material for material3 (bridges in t0.kt).
// Java: app.material.* are static calls and can stay.
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import t0.E4_2
import t0.T1_2
import t0.b2_2
import t0.i4_2

/** material3 Button (t0.b2_2.b) and TextButton (t0.b2_2.l). */
object BottomSheetComposables {
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = b2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

    @JvmStatic fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = b2_2.l(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default)
}

/** material3 Surface (t0.i4_2.a). */
object SurfaceBlock {
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = i4_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}

/** material3 Text (t0.E4_2.b). */
object Text {
    /**
     * This stub drops changed and changed1 and passes only composer and default on to E4_2.text,
     * unlike material3's Text, whose own changed flags reach the composable.
     */
    @JvmStatic fun draw(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = E4_2.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, default)
}

/** material3 Icon (t0.T1_2.b). */
object IconView {
    @JvmStatic fun draw(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) = T1_2.b(icon, contentDescription, modifier, tint, composer, changed, default)
}
