/*
 * Fills the refresh box with the home screen's lazy column. The column is driven by a list state
 * passed in from the caller, so the scroll position lives with the caller. The item-building
 * lambda from `HomeScreenLambda` is remembered and rebuilt only when one of its eight inputs
 * changes.
 */
package app.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.dice.HomeScreenLambda
import app.network.AppContainer
import tm.market.data.HomeResponse

class PullRefreshContent(
    private val listState: LazyListState,
    private val response: HomeResponse,
    private val viewModel: AppRouter,
    private val refreshState: MutableState<String?>,
    private val strings: ChatStrings,
    private val store: HomeViewModel,
    private val items: AppContainer,
    private val callback: (Any?) -> Unit,
    private val state: State<List<Any?>>,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // The 16dp bottom padding lets the last item scroll clear of the bottom edge.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = 16.dp),
            content = remember(response, viewModel, refreshState, strings, store, items, callback, state) {
                HomeScreenLambda(response, viewModel, refreshState, strings, store, items, callback, state)
            },
        )
    }
}
