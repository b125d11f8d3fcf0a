/*
 * Draws one single item of the home feed, chosen by kind, and casts the two untyped arguments to
 * the types that kind needs, so a wrong pair throws ClassCastException during composition. The
 * empty-region branch offers a button that clears the region on the view model.
 */
package app.feed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.home.HomeViewModel
import app.home.ui.showBanners
import app.ui.theme.LocalAppTheme
import libnames.invokeComposable
import tm.market.data.HomeResponse

/**
 * Single rows of the home feed: kind 2 the banner carousel (response, router); kind 3 the note that
 * the chosen region has nothing yet, with the way back to the whole country (strings, view model).
 */
class FeedItemContent(private val first: Any, private val kind: Int, private val second: Any) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        // Every kind other than 2 takes the empty-region branch, not only kind 3.
        when (kind) {
            // Here first must be a HomeResponse and second an AppRouter.
            2 -> showBanners(first as HomeResponse, second as AppRouter)
            else -> {
                // In this branch the pair holds the strings first and the view model second.
                val strings = first as ChatStrings
                val viewModel = second as HomeViewModel
                Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(strings.noProductsHere, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(8.dp))
                    // The hint uses the secondary text colour of the app theme.
                    Text(strings.shopsJoiningHint, color = LocalAppTheme.current.textSecondary, textAlign = TextAlign.Center)
                    // A null region is what the button presents as the whole country.
                    TextButton(onClick = { viewModel.setRegion(null) }) { Text(strings.showWholeCountry) }
                }
            }
        }
    }
}
