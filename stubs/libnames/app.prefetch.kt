@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "OPT_IN_USAGE_ERROR")
// Library names layer: Compose's lazy-layout nested prefetch. PrefetchScope = NestedPrefetchScope (at run time the private
// NestedPrefetchScopeImpl: prefetchState = its outer LazyLayoutPrefetchState, requests = its private list, read by
// reflection); handle = the state's PrefetchHandleProvider; scheduler = the state's private PrefetchMetrics (the third
// argument of a nested request); PrefetchRequest(...) = createNestedPrefetchRequest; PrefetchDefaults.CONSTRAINTS = the
// zero constraints of nested prefetches.
package app.prefetch

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchMetrics
import androidx.compose.ui.unit.Constraints
import libnames.privateField

typealias PrefetchScope = NestedPrefetchScope

val PrefetchScope.prefetchState: LazyLayoutPrefetchState get() = privateField(this, "this$0")
val PrefetchScope.requests: MutableList<androidx.compose.foundation.lazy.layout.PrefetchRequest> get() = privateField(this, "_requests")
val LazyLayoutPrefetchState.handle: PrefetchHandleProvider? get() = prefetchHandleProvider
val LazyLayoutPrefetchState.scheduler: PrefetchMetrics get() = privateField(this, "prefetchMetrics")

fun PrefetchRequest(handle: PrefetchHandleProvider, index: Int, constraints: Constraints, metrics: PrefetchMetrics) =
    handle.createNestedPrefetchRequest(index, constraints, metrics)

object PrefetchDefaults {
    val CONSTRAINTS: Constraints = Constraints(maxWidth = 0, maxHeight = 0)
}
