// Library names layer: R8's names in package c0 = androidx.compose.foundation.lazy (LazyListScope, LazyListState).
// c0.h_2 is used both as the list scope's type and as the holder of item$default (`c0.h_2.d(scope, ...)`), so it is an
// interface over LazyListScope with a companion; the LazyColumn/LazyRow bridges hand content a scope made by h_2.of(scope).
// Java: c0.h_2 and c0.z_2 as types -> LazyListScope / LazyListState; c0.h_2.d(...) stays; c0.z_2.f(...) -> LazyListState.scrollToItem.
package c0

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

typealias z_2 = LazyListState

/** scrollToItem$default(state, index). */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.scrollToItem(index)

@Suppress("UNCHECKED_CAST")
interface h_2 : LazyListScope {
    /** items(count, key, contentType, itemContent). */
    fun e(count: Int, key: Any?, contentType: Any?, content: Any) =
        items(count, key as ((Int) -> Any)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?,
            content as @Composable LazyItemScope.(Int) -> Unit)

    companion object {
        /** item$default(scope, key, content); mask bit 0 = no key. */
        @JvmStatic fun d(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
            scope.item(if (mask and 1 != 0) null else key, null, content as @Composable LazyItemScope.() -> Unit)

        /** The scope that the first commit's list content expects. */
        @JvmStatic fun of(scope: LazyListScope): h_2 = scope as? h_2 ?: Scope(scope)
    }
}

@OptIn(ExperimentalFoundationApi::class)
private class Scope(scope: LazyListScope) : h_2, LazyListScope by scope
