// Library names layer: R8's names in package P0 = androidx.compose.ui.geometry (Size = f_2: b height, d width).
package P0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic fun b(size: Size): Float = size.height
    @JvmStatic fun d(size: Size): Float = size.width
}

/** `P0.c_2(packed)` = the Offset whose packed value is [packed] (its constructor is internal to ui-geometry). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun c_2(packed: Long): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(packed)
