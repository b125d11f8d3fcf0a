// Library names layer: readable names in package graphics (colours as packed Color longs, RectangleShape).
package graphics

import androidx.compose.ui.graphics.Shape

object Palette {
    /** The full-screen image backdrop: Color.Black. */
    @JvmField val backdrop: Long = Q0.v_2.b
}

object Shapes {
    @JvmField val rectangle: Shape = Q0.N_2.a
    @JvmField val Rectangle: Shape = Q0.N_2.a
}
