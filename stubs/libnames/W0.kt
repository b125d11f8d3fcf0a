// Library names layer: R8's names in package W0 = androidx.compose.ui.graphics.vector (ImageVector.Builder = e_2,
// PathBuilder = g_2). e_2 and g_2 are small classes over the real builders, since the first commit
// constructs them with R8's arguments and calls their members by R8's letters.
// Java: W0.e_2, W0.g_2, W0.H_2 stay.
package W0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** PathFillType.NonZero's value (the default fill type). */
object H_2 {
    @JvmField val a: Int = 0
}

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
 * autoMirror) with its `$default` mask (bit 5 tintColor); the blend mode always takes its default.
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror,
    )

    /** build(). */
    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(nodes, fill = fill). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: Brush?) {
            builder.builder.addPath(nodes as List<PathNode>, fill = fill)
        }
    }
}

/** PathBuilder under R8's letters; `a` is its node list. */
class g_2(unused: Int) {
    private val path = PathBuilder()
    @JvmField val a: List<PathNode> = path.nodes

    fun a() = path.close()
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.curveTo(x1, y1, x2, y2, x3, y3)
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun d(x: Float) = path.horizontalLineTo(x)
    fun e(dx: Float) = path.horizontalLineToRelative(dx)
    fun f(x: Float, y: Float) = path.lineTo(x, y)
    fun g(dx: Float, dy: Float) = path.lineToRelative(dx, dy)
    fun h(x: Float, y: Float) = path.moveTo(x, y)
    fun i(dx: Float, dy: Float) = path.moveToRelative(dx, dy)
    fun j(x1: Float, y1: Float, x2: Float, y2: Float) = path.reflectiveCurveTo(x1, y1, x2, y2)
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun l(y: Float) = path.verticalLineTo(y)
    fun m(dy: Float) = path.verticalLineToRelative(dy)
}
