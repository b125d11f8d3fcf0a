/*
 * One-argument function objects in which offset is the single captured value and kind picks its
 * use. It can be the second argument of a focus request, the first index of two prefetch requests,
 * a base subtracted from an item index, a constant result, or part of a content transition. The
 * transition branch builds new kind 4 and kind 5 instances, so their constant offset becomes a
 * slide distance. The secondary constructor binds a list index to the prefetch kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "OPT_IN_USAGE_ERROR") // kinds are bodies of Compose internals (stubs/libnames/app.animation.kt ...)
package app.focus

import app.animation.ContentTransitionScope
import app.animation.EnterEffect
import app.animation.SizeTransformSpec
import app.animation.SlideSpec
import app.animation.TransitionSpecData
import app.animation.Transitions
import app.animation.core.AnimationSpecs
import app.geometry.PackedOffset
import app.layout.ItemInfo
import app.lazylist.ListState
import app.motion.OffsetLambdas
import app.motion.SizeAnimations
import app.motion.TransitionTarget
import app.motion.mode
import app.prefetch.PrefetchDefaults
import app.prefetch.PrefetchRequest
import app.prefetch.PrefetchScope
import app.prefetch.handle
import app.prefetch.prefetchState
import app.prefetch.requests
import app.prefetch.scheduler
import app.snapshot.FunctionWrapper
import app.snapshot.SnapshotScopes
import app.util.OffsetPacking
import app.util.TransitionJoin
import kotlin.jvm.internal.Lambda

/**
 * offset means something different for each kind, and the Lambda arity is always 1.
 */
class SwitchFunction(val offset: Int, val kind: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * The ListState argument is not stored; only index is kept, as offset, with kind 1.
     */
    constructor(state: ListState, index: Int) : this(index, 1)

    override fun invoke(p: Any?): Any {
        return when (kind) {
            0, 3 -> {
                val node = p as FocusTargetNode
                performRequestFocus(node, offset) ?: false
            }
            1 -> {
                val scope = p as PrefetchScope
                val snapshot = SnapshotScopes.current()
                val observer = snapshot?.readObserver
                SnapshotScopes.restoreNonObservable(snapshot, SnapshotScopes.makeCurrentNonObservable(snapshot), observer)
                // Two requests are added, for offset and offset + 1, so offset 5 requests items 5
                // and 6. No request is added for a step where prefetchState.handle is null.
                for (step in 0 until 2) {
                    val index = offset + step
                    val constraints = PrefetchDefaults.CONSTRAINTS
                    val prefetchState = scope.prefetchState
                    val handle = prefetchState.handle
                    if (handle != null) {
                        scope.requests.add(PrefetchRequest(handle, index, constraints, prefetchState.scheduler))
                    }
                }
                Unit
            }
            2 -> {
                val item = p as ItemInfo
                // This gives the item's position relative to offset: index 12 with offset 10 gives
                // 2.
                item.index - offset
            }
            4, 5 -> {
                val value = p as Number
                // The argument is converted but discarded, so the result is always offset:
                // SwitchFunction(40, 4) maps every input to 40.
                value.toInt()
                offset
            }
            else -> {
                val scope = p as ContentTransitionScope
                // Mode 1 slides in by ENTER_OFFSET on a spring and slides out by the constant
                // offset. Any other mode slides in by the constant offset on a tween and slides
                // out by EXIT_OFFSET. Both modes add the same fade-in and fade-out specs.
                val transform = if ((scope.targetState as TransitionTarget).mode == 1) {
                    val enterOffset = OffsetLambdas.ENTER_OFFSET
                    val threshold = OffsetPacking.pack(1, 1)
                    val slideSpec = AnimationSpecs.spring(1, PackedOffset(threshold))
                    val slideOffset = FunctionWrapper(enterOffset, 4)
                    TransitionJoin.together(
                        EnterEffect(TransitionSpecData(null, SlideSpec(slideOffset, slideSpec), null, null, null, 61))
                            .plus(Transitions.fadeIn(AnimationSpecs.tween(100, 100, null, 4), 2)),
                        Transitions.fadeOut(AnimationSpecs.tween(100, 0, null, 6), 2)
                            .plus(Transitions.slideOut(SwitchFunction(offset, 4)))
                    )
                } else {
                    val slideSpec = AnimationSpecs.tween(0, 50, null, 5)
                    val enterOffset = SwitchFunction(offset, 5)
                    val slideOffset = FunctionWrapper(enterOffset, 4)
                    TransitionJoin.together(
                        EnterEffect(TransitionSpecData(null, SlideSpec(slideOffset, slideSpec), null, null, null, 61))
                            .plus(Transitions.fadeIn(AnimationSpecs.tween(100, 100, null, 4), 2)),
                        Transitions.slideOut(OffsetLambdas.EXIT_OFFSET)
                            .plus(Transitions.fadeOut(AnimationSpecs.tween(100, 0, null, 6), 2))
                    )
                }
                // Both branches set SizeAnimations.DEFAULT as sizeTransform on the joined
                // transform before returning it.
                transform.sizeTransform = SizeTransformSpec(SizeAnimations.DEFAULT)
                transform
            }
        }
    }
}
