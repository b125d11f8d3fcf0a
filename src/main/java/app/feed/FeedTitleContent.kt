package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.cart.ui.SectionHeader
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import libnames.invokeComposable
import tm.market.data.HomeSection

/** A feed section's title with "all", which opens the product list of the section in the chosen region. */
class FeedTitleContent(
    private val section: HomeSection,
    private val strings: ChatStrings,
    private val router: AppRouter,
    private val regionId: MutableState<String?>,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        SectionHeader(section.title, strings.seeAll) {
            router.navigateToList(title = section.title, sort = section.key, loc = regionId.value)
        }
    }
}
