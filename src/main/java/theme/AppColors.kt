// Fixed colours of the decorative drawings (backdrop, die faces, stat rows), and the theme colours under this package's names.
package theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.LightPalette

object AppColors {
    val light = Color.White
    val shadow = Color(0x33000000)
    val accent = LightPalette.accent
    val highlighted = LightPalette.sale
    val secondary = LightPalette.textSecondary
    val Background = LightPalette.accentSoft
    val Ink = Color(0xFFFFC7A6)
}

typealias ThemeColors = app.theme.AppColors
typealias MarketColors = app.theme.AppColors
