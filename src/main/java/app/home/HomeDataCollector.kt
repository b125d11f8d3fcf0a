/*
 * Feeds each value that `FlowSource` derives from the list state into an `ActionHandler` for the
 * home view model. `collect` suspends until the launching coroutine is cancelled.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.common.FlowSource
import app.dice.ActionHandler
import kotlinx.coroutines.CoroutineScope

class HomeDataCollector(
    private val source: LazyListState,
    private val store: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(FlowSource(12, source)).collect(ActionHandler(2, store))
    }
}
