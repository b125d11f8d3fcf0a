package app.cart.ui

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Sets the appearance of the window's system bars (dark icons on light bars); the controllers of
 * app.window pick it by API level, the work is WindowInsetsControllerCompat's.
 */
open class SystemBarsController(window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun setAppearanceLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun setAppearanceLightNavigationBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}
