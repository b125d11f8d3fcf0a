package homeactions

import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.dice.LoadedState
import app.home.HomeViewModel
import app.home.RefreshHomeCoroutine
import app.network.AppContainer
import kotlinx.coroutines.launch
import tm.market.data.HomeResponse
import tm.market.data.ProductCard

/**
 * The home feed's card callback under the name the feed body uses: the same body as case 2 of
 * app.chat.screen.MarketLambda (the favourite toggle), the one case the home feed builds.
 */
class HomeLambda(
    private val container: AppContainer,
    private val viewModel: HomeViewModel,
    private val router: AppRouter,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val card = event as ProductCard
        if (!container.session.current.isLoggedIn) {
            // Guests never reach any state change. Only navigation happens.
            router.navigateToLogin()
            return
        }
        val homeState = viewModel.regionsState
        val previous = (homeState.value as? LoadedState<*>)?.data as HomeResponse? ?: return
        // Every section is rewritten, so the card changes in all sections where it appears; the
        // flat item list changes too. The coroutine gets the pre-toggle snapshot for a rollback.
        homeState.value = LoadedState(
            previous.copy(sections = previous.sections.map { it.copy(items = HomeViewModel.replaceCardFavorite(card, it.items)) }),
        )
        viewModel.itemsState.value = HomeViewModel.replaceCardFavorite(card, viewModel.itemsState.value)
        viewModel.viewModelScope.launch(block = RefreshHomeCoroutine(card, viewModel, previous, null))
    }
}
