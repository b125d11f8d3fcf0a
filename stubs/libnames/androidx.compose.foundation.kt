@file:JvmName("FoundationLibNames")
// Library names layer: R8's merged class androidx.compose.foundation.a_2 (BackgroundKt, ClickableKt). Colours are packed Color longs.
// Java: androidx.compose.foundation.a_2 stays.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import libnames.asFunction

object a_2 {
    /** background(color, shape). */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = b(modifier, Color(color.toULong()), shape)
    @JvmStatic fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** clickable$default(enabled, onClickLabel, role, onClick); bit 0 enabled, 1 label, 2 role take their defaults. */
    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Any, mask: Int): Modifier =
        modifier.clickable(mask and 1 != 0 || enabled, if (mask and 2 != 0) null else onClickLabel,
            if (mask and 4 != 0) null else role, asFunction<() -> Unit>(onClick))
}
