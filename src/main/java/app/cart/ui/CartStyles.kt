package app.cart.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes of the cards, in sp. */
object CartStyles {
    fun sp(value: Int): TextUnit = value.sp
}

/** A rating as a star with its value. */
@Composable
fun RatingBar(rating: Double) = RatingLabel(rating)

/** A block's title. */
@Composable
fun SectionTitle(text: String) = SectionHeader(text)
