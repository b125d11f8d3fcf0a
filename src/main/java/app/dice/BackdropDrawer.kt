/*
 * Paints the whole backdrop on a Compose DrawScope, in a fixed order: a background fill, ink bands
 * at the top and bottom, each stroke group's paths in their own colours, and finally the
 * nearestShop paths in ink. Later draws cover earlier ones, so nearestShop paths sit on top.
 */
package app.dice

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.runtime.AppColors

class BackdropDrawer(
    private val canvasHeight: Float,
    private val backdrop: List<StrokeGroup>,
    private val nearestShop: List<Path>,
) : (DrawScope) -> Unit {

    override fun invoke(Canvas: DrawScope) {
        Canvas.drawRect(color = AppColors.Background)
        val ink = AppColors.Ink
        // Bands along the top and the bottom edge
        val h7 = canvasHeight * 0.06f
        Canvas.drawRect(
            color = ink,
            topLeft = Offset(0.0f, 0.0f),
            size = Size(Canvas.size.width, h7),
        )
        // This band starts at 94% and is 6% tall, so with canvasHeight 1000 it spans 940 to 1000.
        // Band heights come from canvasHeight, while band widths come from the live canvas size.
        Canvas.drawRect(
            color = ink,
            topLeft = Offset(0.0f, canvasHeight * 0.94f),
            size = Size(Canvas.size.width, h7),
        )
        for (group in backdrop) {
            for ((path, color) in group.strokes) {
                Canvas.drawPath(path = path, color = color)
            }
        }
        for (path in nearestShop) {
            Canvas.drawPath(path = path, color = AppColors.Ink)
        }
    }
}
