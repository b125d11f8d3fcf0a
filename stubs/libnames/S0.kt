// Library names layer: R8's names in package S0 = androidx.compose.ui.graphics.drawscope (d_2 = DrawScope;
// `S0.d_2.l0(scope, path, color, alpha, style, mask)` = drawPath with its defaults, mask 60 = alpha, style, filter, blend).
package S0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias d_2 = DrawScope

fun DrawScope.Companion.l0(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(
        path, Color(color.toULong()),
        alpha = if (mask and 4 != 0) 1f else alpha,
        style = if (mask and 8 != 0 || style == null) Fill else style,
    )
