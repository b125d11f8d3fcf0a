package app.dice

import app.home.HomeViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Loads the home grid's next page each time the list comes near its end. */
class ActionHandler(@Suppress("unused") private val kind: Int, private val store: HomeViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) store.loadMore()
    }
}
