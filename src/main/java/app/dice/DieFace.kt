package app.dice

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

/** The six icons of the decorative backdrop, in the order DieFacePainter draws them. */
enum class DieFace { MOON, WHEEL, TARGET, EYE, PIPS, LENS }

/** One icon's filled shapes: a DieFacePainter, read by BackdropDrawer as its strokes. */
typealias StrokeGroup = DieFacePainter

val DieFacePainter.strokes: List<Pair<Path, Color>> get() = shapes

/** Colours and shape helpers of the die-face icons. */
object DieShapes {
    val colorLight = Color(0xFFFFF3E0)
    val colorDark = Color(0xFF3E2723)
    val colorAccent = Color(0xFFFF7043)

    /** A rectangle with rounded corners of [cornerRadius]. */
    fun circle(rect: Rect, cornerRadius: Float): Path =
        Path().apply { addRoundRect(RoundRect(rect, CornerRadius(cornerRadius))) }

    /** [rect] scaled by [factor] about its centre. */
    fun scale(rect: Rect, factor: Float): Rect =
        Rect(rect.center.x - rect.width * factor / 2f, rect.center.y - rect.height * factor / 2f,
            rect.center.x + rect.width * factor / 2f, rect.center.y + rect.height * factor / 2f)

    /** An ellipse with the radii [w] and [h] around [center]. */
    fun ellipse(w: Float, h: Float, center: Offset): Path =
        Path().apply { addOval(Rect(center.x - w, center.y - h, center.x + w, center.y + h)) }
}

/** A colour choice: its key and its colour. [palette] gives the backdrop's face for each of its five colours. */
class BubbleColor(val id: String, val color: Color) {
    companion object {
        val palette: List<DieFace> = DieFace.entries.take(5)

        /** The shop editor's region chips as choices keyed by each region's server key (no colour of their own). */
        val ALL: Array<BubbleColor> get() = Region.entries.map { BubbleColor(it.key, Color.Unspecified) }.toTypedArray()
    }
}

/** A small oval shape of the backdrop, drawn between two faces. */
class BubbleShape private constructor(path: Path) : Path by path {
    companion object {
        /** An oval [w] wide and [h] high around the packed offset [center]. */
        fun create(w: Float, h: Float, center: Long): BubbleShape {
            val c = Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
            return BubbleShape(Path().apply { addOval(Rect(c.x - w / 2f, c.y - h / 2f, c.x + w / 2f, c.y + h / 2f)) })
        }
    }
}
