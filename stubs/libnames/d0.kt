@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: R8's names in package d0 = androidx.compose.foundation.lazy.grid.
// Java: d0.b_2(packed) -> d0.D0Kt.b_2(packed).
package d0

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** GridItemSpan from its packed value (the line span as a Long). */
fun b_2(packedValue: Long): GridItemSpan = GridItemSpan(packedValue)
