package app.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.cart.ui.SectionHeader
import app.dice.ChatStrings
import libnames.invokeComposable

/** A plain section title of the home feed: kind 17 the shops, 15 the "for you" grid. */
class TitleContent(private val strings: ChatStrings, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        SectionHeader(if (kind == 17) strings.shops else strings.recommended)
    }
}
