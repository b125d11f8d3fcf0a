// Library names layer: R8's class w.w read beside SegmentedButtonDefaults (a = the outlined segmented button's
// container height in dp, material3 OutlinedSegmentedButtonTokens.ContainerHeight).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.material3.tokens.OutlinedSegmentedButtonTokens

object w {
    @JvmField val a: Float = OutlinedSegmentedButtonTokens.ContainerHeight.value
}
