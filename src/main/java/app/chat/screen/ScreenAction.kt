// A photo search result's favourite tap (LoginUiState kind 1), under the name and kind its caller builds.
package app.chat.screen

import app.chat.ui.AppRouter
import app.home.ui.toggleImageFavorite
import app.network.AppContainer
import app.search.SearchViewModel
import tm.market.data.ProductCard

/** Kind 8: the card's favourite flips (a guest goes to sign-in), as on the photo search screen. */
class ScreenAction(
    private val container: AppContainer,
    private val viewModel: SearchViewModel,
    private val router: AppRouter,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(card: Any?): Any? = toggleImageFavorite(container, viewModel, router, card as ProductCard)
}
