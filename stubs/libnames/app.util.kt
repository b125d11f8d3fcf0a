// Library names layer: Preconditions = Compose's precondition helpers (throwIllegalStateException); OffsetPacking,
// TransitionJoin (SwitchFunction).
package app.util

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object Preconditions {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** IntOffset's packing of two Ints into a Long (x high, y low). */
object OffsetPacking {
    @JvmStatic fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}

/** Compose's togetherWith: the enter and exit transitions of AnimatedContent as one ContentTransform. */
object TransitionJoin {
    @JvmStatic fun together(enter: EnterTransition, exit: ExitTransition) = enter togetherWith exit
}
