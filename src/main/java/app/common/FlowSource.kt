package app.common

import androidx.compose.foundation.lazy.LazyListState

/** Whether the list shows one of its last three rows (the home grid then loads its next page). */
class FlowSource(@Suppress("unused") private val kind: Int, private val list: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        val info = list.layoutInfo
        val last = info.visibleItemsInfo.lastOrNull()?.index ?: return false
        return info.totalItemsCount > 0 && last >= info.totalItemsCount - 3
    }
}
