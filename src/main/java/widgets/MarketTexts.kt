// Texts of the market's screens under the names screens.LoginUiState calls: a caption, and a shop's rating.
package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.cart.ui.RatingLabel
import libnames.invokeComposable

object MarketTexts {
    /** A one-line caption in [style]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun captionLabel(
        text: String, modifier: Modifier?, style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        Text(text, modifier ?: Modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontWeight = fontWeight, style = style, maxLines = 1)
    }

    /** The star and the average rating (app.cart.ui.RatingLabel). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ratingRow(
        rating: Double, modifier: Modifier?, fontSize: Long, color: Long, fontWeight: FontWeight?,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        RatingLabel(rating, modifier, color = if (color == 0L) Color.Unspecified else Color(color.toULong()), fontWeight = fontWeight)
    }
}
