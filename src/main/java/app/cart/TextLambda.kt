package app.cart

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import libnames.invokeComposable

/** A given text as slot content: kind 7 a segment's label (MarketScreenLambda kind 16), 19 a menu item's (its last kind). */
class TextLambda(private val text: String, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) { Text(text) }
}
