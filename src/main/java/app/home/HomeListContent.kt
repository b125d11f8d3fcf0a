package app.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.network.AppContainer
import libnames.asFunction
import libnames.invokeComposable
import tm.market.data.HomeResponse

/**
 * The feed's list inside the pull-to-refresh box, as kind 0 of HomeScreenContent hands it over: [PullRefreshContent]
 * (the same arguments in the same order) as a composable lambda of the box.
 */
class HomeListContent(
    listState: LazyListState,
    response: HomeResponse,
    router: AppRouter,
    region: MutableState<Any?>,
    strings: ChatStrings,
    viewModel: HomeViewModel,
    container: AppContainer,
    onCard: Any,
    grid: State<Any?>,
) : (BoxScope, Composer, Int) -> Unit {
    private val content =
        PullRefreshContent(listState, response, router, asFunction(region), strings, viewModel, container, asFunction(onCard), asFunction(grid))

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = invokeComposable(composer) { content(scope) }
}
