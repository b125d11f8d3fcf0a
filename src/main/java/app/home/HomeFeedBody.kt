package app.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.network.AppContainer
import homeactions.HomeLambda
import tm.market.data.HomeResponse
import tm.market.data.ProductCard

/**
 * The home feed below the header, as the home screen calls it: kind 0 of the HomeScreenContent
 * class (the pull-to-refresh box around the feed's list, the cards' favourite toggle), with the
 * next grid page loaded as the list nears its end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreenContent(
    data: Any?,
    container: AppContainer,
    viewModel: HomeViewModel,
    go: AppRouter,
    refreshing: Boolean,
    listState: LazyListState,
    region: String?,
    strings: ChatStrings,
    items: List<ProductCard>,
) {
    val response = data as HomeResponse
    val onCard = remember(container, viewModel, go) { HomeLambda(container, viewModel, go, 2) }
    val regionState = remember { mutableStateOf(region) }.apply { value = region }
    val grid = rememberUpdatedState<List<Any?>>(items)
    LaunchedEffect(listState, viewModel) { HomeDataCollector(listState, viewModel).invoke(this) }
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = viewModel::refresh, modifier = Modifier.fillMaxSize()) {
        PullRefreshContent(listState, response, go, regionState, strings, viewModel, container, onCard, grid).invoke(this)
    }
}
