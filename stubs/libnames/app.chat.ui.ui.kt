@file:JvmName("ChatUiLibNames")
// Library names layer: in package app.chat.ui the Kotlin files read `i0.d_2` both as CornerBasedShape (a type) and as the
// holder of its copy$default, and readable code there passes `Q0.v_2.g` where a Color is expected. These values serve
// the expression uses of `i0.*` and `Q0.*` within the package (types still come from the packages i0 and Q0).
package app.chat.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.graphics.Color
import i0.CornerBasedShapes
import i0.e_2 as RoundedCornerShapes
import i0.b_2 as cornerSize

object ShapeNames {
    @JvmField val d_2 = CornerBasedShapes
    @JvmField val e_2 = RoundedCornerShapes
    @JvmStatic fun b_2(size: Float): CornerSize = cornerSize(size)
}

object ColorNames {
    @JvmField val v_2 = Colors

    /** Color.Companion as Color values: b Black, c White, g Transparent; b(alpha, color) = copy(alpha). */
    object Colors {
        val b = Color.Black
        val c = Color.White
        val g = Color.Transparent
        @JvmStatic fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
    }
}

val i0: ShapeNames = ShapeNames
val Q0: ColorNames = ColorNames
