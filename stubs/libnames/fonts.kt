// Library names layer: readable names in package fonts (FontWeight; the same values as w1.j_2.N / O).
package fonts

import androidx.compose.ui.text.font.FontWeight

object Weights {
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val bold: FontWeight = FontWeight.Bold
}
