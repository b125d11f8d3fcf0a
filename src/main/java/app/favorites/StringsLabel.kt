package app.favorites

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.common.ChatStrings
import libnames.invokeComposable

/** A button label of the strings; kind 11 is the order's "buy again" (MarketScreenLambda kind 13). */
class StringsLabel(private val strings: ChatStrings, @Suppress("unused") private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(strings.buyAgain)
    }
}
