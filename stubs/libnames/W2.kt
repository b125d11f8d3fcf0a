@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: W2.n_2 = an R8 merged FlowCollector of foundation. Kind 2 (the only one built) collects the
// text magnifier's target position: a move to another line animates, launched (app/session/sync/CacheWarmup),
// so a newer move keeps the spring's velocity; any other move snaps.
package W2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import app.session.sync.CacheWarmup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class n_2(
    private val animatable: Animatable<Offset, AnimationVector2D>,
    private val kind: Int,
    private val scope: CoroutineScope,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val target = value as Offset
        val current = animatable.value
        if (current.isSpecified && target.isSpecified && current.y != target.y) {
            scope.launch { CacheWarmup(animatable, target.packedValue)(this) }
        } else {
            animatable.snapTo(target)
        }
    }
}
