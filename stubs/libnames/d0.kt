@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: R8's names in package d0 = androidx.compose.foundation.lazy.grid.
// Java: d0.t_2 -> LazyGridItemSpanScope; d0.b_2(packed) -> d0.D0Kt.b_2(packed).
package d0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

typealias t_2 = LazyGridItemSpanScope
typealias j_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** GridItemSpan from its packed value (the line span as a Long). */
fun b_2(packedValue: Long): GridItemSpan = GridItemSpan(packedValue)

/** maxLineSpan (R8's `b`). */
val LazyGridItemSpanScope.b: Int get() = maxLineSpan
