/*
 * Wraps a screen's content in the scaffold padding and picks what to show. Guests get a sign-in
 * header whose action calls the router's login. Signed-in users get the chat bubble when kind is
 * 0, and the products screen for any other kind.
 */
package app.chat.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.cart.ui.ChatBubble
import app.cart.ui.SectionHeader
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.market.MarketViewModel
import app.products.ProductsScreen
import tm.market.data.Session

/** Shows a sign-in prompt for guests, otherwise the screen selected by [kind]. */
internal class LoginPromptContent(
    private val strings: ChatStrings,
    private val actions: AppRouter,
    private val state: MarketViewModel,
    private val sessionFlow: State<Session>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(Modifier.padding(padding)) {
            // Reading sessionFlow.value in composition means a change in login state recomposes
            // this box and swaps the prompt for content.
            if (!sessionFlow.value.isLoggedIn) {
                SectionHeader(strings.signInToContinue, actionLabel = strings.signIn, onMore = actions::login)
            } else if (kind == 0) {
                ChatBubble(state, actions)
            } else {
                ProductsScreen(state, actions)
            }
        }
    }
}
