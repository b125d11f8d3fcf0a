/*
 * Turns a die face into a list of filled paths with colors. Init fits a wide rectangle inside the
 * bounds, picks a pattern by the face's ordinal, and appends shapes back to front into one list
 * that becomes shapes. Faces 1 to 5 start with a frame made by DieShapes.circle on that rectangle,
 * then layer rings, bars, dots or squares sized from it. Face 0 instead uses a disc on the bounds
 * with a crescent and five stars. Everything is computed once in init, so a new size or face needs
 * a new instance.
 */
package app.dice

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import theme.AppColors
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Builds the filled shapes of the icon for [w], each paired with its fill color,
 * fitted into [bounds].
 */
class DieFacePainter(
    w: DieFace,
    bounds: Rect
) {

    /**
     * Holds the shapes in the order they were added, backgrounds first; an ordinal outside 0 to 5
     * throws before this is set.
     */
    val shapes: ArrayList<Pair<Path, Color>>

    init {
        // ds is the rectangle's height, chosen so its width ds/0.72 still fits: for 100x100 bounds
        // ds = min(100, 72) = 72, giving de = 50 and su = 36; for 200x100 bounds ds = 100, de ≈
        // 69.4 and su = 50.
        val ds = minOf(bounds.height, bounds.width * 0.72f)
        val de = ds / 0.72f / 2f
        val su = ds / 2f

        val rect = Rect(
            bounds.center.x - de,
            bounds.center.y - su,
            bounds.center.x + de,
            bounds.center.y + su
        )
        val center = rect.center
        val cx = center.x
        val cy = center.y
        // sh scales with ds and goes to DieShapes.circle with each frame, shrunk by the same
        // factor as the inner rectangle.
        val sh = 0.24f * ds
        val list = ArrayList<Pair<Path, Color>>()

        when (w.ordinal) {
            0 -> {
                // This face sizes from the bounds rather than from rect, so its disc spans the
                // shorter side of the bounds; cx and cy still equal the bounds center because rect
                // is centered there.
                val radius = minOf(bounds.width, bounds.height) / 2f
                list += Path().apply {
                    addOval(Rect(center = bounds.center, radius = radius))
                } to DieShapes.colorLight

                // Crescent: a disc with an offset disc cut out of it
                val shift = 0.12f * radius
                val disc = Path().apply {
                    addOval(Rect(center = Offset(cx - shift, cy), radius = 0.62f * radius))
                }
                val cut = Path().apply {
                    addOval(Rect(center = Offset(cx + shift, cy - 0.06f * radius), radius = 0.54f * radius))
                }
                val moon = Path()
                // Difference keeps the part of disc outside cut, and cut sits right of and
                // slightly above disc, so the crescent opens toward the right.
                moon.op(disc, cut, PathOperation.Difference)
                list += moon to Color.White

                for (i in 0 until 5) {
                    // Angles run -60, -30, 0, 30 and 60 degrees; with y growing downward the stars
                    // arc from upper right through right to lower right, shifted 0.05 radius
                    // rightward.
                    val angle = (i * 30 - 60) * PI / 180
                    val orbit = 0.5f * radius
                    val starCenter = Offset(
                        cos(angle).toFloat() * orbit + (0.05f * radius + cx),
                        orbit * sin(angle).toFloat() + cy
                    )
                    val outer = 0.11f * radius
                    val star = Path()
                    // Five-pointed star: outer and inner points alternate
                    for (p in 0 until 10) {
                        // Even steps are tips and odd steps are notches at 45% of the tip radius;
                        // ten steps of 36 degrees starting at -90 put the first tip straight up.
                        val r = if (p % 2 == 0) outer else 0.45f * outer
                        val a = p * PI / 5 + -PI / 2
                        val point = Offset(
                            cos(a).toFloat() * r + starCenter.x,
                            r * sin(a).toFloat() + starCenter.y
                        )
                        if (p == 0) {
                            star.moveTo(point.x, point.y)
                        } else {
                            star.lineTo(point.x, point.y)
                        }
                    }
                    star.close()
                    list += star to Color.White
                }
            }

            1 -> {
                list += DieShapes.circle(rect, sh) to AppColors.light
                val inner = DieShapes.scale(rect, 0.8f)
                list += DieShapes.circle(inner, sh * 0.8f) to AppColors.shadow

                // bar is half the thickness, so each bar is ds*0.06 thick and spans the inner
                // rectangle edge to edge.
                val bar = ds * 0.06f / 2f
                list += Path().apply {
                    addRect(Rect(inner.left, cy - bar, inner.right, cy + bar))
                } to DieShapes.colorDark
                list += Path().apply {
                    addRect(Rect(cx - bar, inner.top, cx + bar, inner.bottom))
                } to DieShapes.colorDark

                listOf(-1, 1).forEach { dx ->
                    listOf(-1, 1).forEach { dy ->
                        list += DieShapes.ellipse(
                            ds * 0.1f,
                            0.08f * ds,
                            Offset(inner.width * dx / 4f + cx, inner.height * dy / 4f + cy)
                        ) to DieShapes.colorDark
                    }
                }

                val hub = ds * 0.1f
                list += DieShapes.ellipse(hub, hub, center) to AppColors.light
            }

            2 -> {
                list += DieShapes.circle(rect, sh) to DieShapes.colorDark
                // The rings take rect's width and height separately, so their proportions follow
                // rect; each smaller one is added after the larger.
                list += DieShapes.ellipse(rect.width * 0.42f, rect.height * 0.42f, center) to AppColors.accent
                list += DieShapes.ellipse(rect.width * 0.28f, rect.height * 0.28f, center) to AppColors.light
                list += DieShapes.ellipse(rect.width * 0.13f, rect.height * 0.13f, center) to DieShapes.colorAccent

                // Corner triangles, inset by 2 from the edges
                val leg = sh * 0.9f
                // The corner vertex is inset by 2 but the leg ends are measured from rect's edge,
                // so each leg is leg - 2 long; with ds = 72, leg = 0.9 * 17.28 ≈ 15.55.
                val left = rect.left + 2f
                val top = rect.top + 2f
                val right = rect.right - 2f
                val bottom = rect.bottom - 2f
                list += Path().apply {
                    moveTo(left, top)
                    lineTo(rect.left + leg, top)
                    lineTo(left, rect.top + leg)
                    close()
                } to DieShapes.colorAccent
                list += Path().apply {
                    moveTo(right, top)
                    lineTo(rect.right - leg, top)
                    lineTo(right, rect.top + leg)
                    close()
                } to DieShapes.colorAccent
                list += Path().apply {
                    moveTo(left, bottom)
                    lineTo(rect.left + leg, bottom)
                    lineTo(left, rect.bottom - leg)
                    close()
                } to DieShapes.colorAccent
                list += Path().apply {
                    moveTo(right, bottom)
                    lineTo(rect.right - leg, bottom)
                    lineTo(right, rect.bottom - leg)
                    close()
                } to DieShapes.colorAccent
            }

            3 -> {
                list += DieShapes.circle(rect, sh) to DieShapes.colorAccent
                val inner = DieShapes.scale(rect, 0.8f)
                list += DieShapes.circle(inner, sh * 0.8f) to DieShapes.colorDark

                // The inner rectangle is split into thirds: the band covers the middle one, the
                // eyes sit on the center line at ±0.22 of the inner width, and the dots are
                // centered in the top and bottom thirds.
                val third = inner.height / 3f
                list += Path().apply {
                    addRect(Rect(inner.left, inner.top + third, inner.right, 2f * third + inner.top))
                } to DieShapes.colorLight

                val eye = third * 0.42f
                list += DieShapes.ellipse(eye, eye, Offset(cx - inner.width * 0.22f, cy)) to AppColors.light
                list += DieShapes.ellipse(eye, eye, Offset(inner.width * 0.22f + cx, cy)) to AppColors.light

                val dot = third * 0.3f
                list += DieShapes.ellipse(dot, dot, Offset(cx, inner.top + third / 2f)) to AppColors.accent
                list += DieShapes.ellipse(dot, dot, Offset(cx, inner.bottom - third / 2f)) to AppColors.accent
            }

            4 -> {
                list += DieShapes.circle(rect, sh) to AppColors.light
                list += DieShapes.ellipse(rect.width * 0.46f, rect.height * 0.46f, center) to DieShapes.colorDark

                val r = rect.height * 0.26f
                list += Path().apply {
                    addRect(Rect(cx - r, cy - r, cx + r, cy + r))
                } to DieShapes.colorLight

                // Each small square has side b and is centered r/2 from the center on both axes,
                // the middle of one quadrant of the large square.
                val b = 0.32f * r
                listOf(-1, 1).forEach { dx ->
                    listOf(-1, 1).forEach { dy ->
                        val x = dx * r / 2f + cx
                        val y = dy * r / 2f + cy
                        list += Path().apply {
                            addRect(Rect(x - b / 2f, y - b / 2f, x + b / 2f, y + b / 2f))
                        } to AppColors.accent
                    }
                }
            }

            5 -> {
                list += DieShapes.circle(rect, sh) to DieShapes.colorDark
                val inner = DieShapes.scale(rect, 0.72f)
                list += DieShapes.circle(inner, sh * 0.72f) to DieShapes.colorLight

                // lens, half and pupil all derive from the inner height, so they scale together;
                // the square comes before the lens shape in the list.
                val lens = inner.height * 0.42f
                val half = 0.7f * lens
                list += Path().apply {
                    addRect(Rect(cx - half, cy - half, cx + half, cy + half))
                } to AppColors.light
                list += DieShapes.ellipse(lens, lens, center) to AppColors.light

                val pupil = lens * 0.35f
                list += DieShapes.ellipse(pupil, pupil, center) to AppColors.accent
            }

            else -> throw NoWhenBranchMatchedException()
        }
        shapes = list
    }
}
