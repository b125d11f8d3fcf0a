// Library names layer: R8's names in package Q0 = androidx.compose.ui.graphics. Colours are packed Color longs, as in compiled code.
// Java: Q0.Colors.toRect(rect) -> Rect.toAndroidRectF(); new Q0.V_2(color) -> Q0.Q0Kt.V_2(color) (a Brush); Q0.v_2.X stays.
package Q0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toAndroidRectF

/** Color.Companion: b Black, c White, g Transparent; b(alpha, color) = color.copy(alpha). */
object v_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Transparent.value.toLong()
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** SolidColor(color). */
fun V_2(color: Long): Brush = SolidColor(Color(color.toULong()))

/** A Color's packed value (R8's field a of the boxed Color). */
val Color.a: Long get() = value.toLong()

object Colors {
    @JvmStatic fun toRect(rect: androidx.compose.ui.geometry.Rect): android.graphics.RectF = rect.toAndroidRectF()
}
