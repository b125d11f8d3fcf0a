// Library names layer: Compose internals under the names of package app.ui, for the library copies that name them:
// TextLayoutResultCache = foundation's min-lines constrainer cache (MinLinesConstrainer, internal with a private
// constructor; app/home/ui/TextLayoutCache.kt is its `from`), holding what it was made for and the last one made;
// ContinuationHolder = the pointer-input handler coroutine (internal) as app/ui/DelayedResumeCoroutine.kt (its
// withTimeout's timer) reads it: the awaiting continuation; ElapsedDelay = the timeout's exception; TouchHost = ui's
// pointer-interop filter (internal) as app/ui/CallbackAdapter.kt kind 0 (its disallow-intercept request) and
// app/ui/TouchEventListener.kt (its touch dispatch) use it: the flag and the touch handler; nothing in the app makes one.
// ModifierNode = Modifier.Node, with its internal kind bits (kindSet, aggregateChildKindSet) and chain link (child).
package app.ui

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.coroutines.Continuation
import libnames.nodeAggregateChildKindSet
import libnames.nodeChild
import libnames.nodeKindSet

class TextLayoutResultCache(
    val layoutDirection: LayoutDirection,
    val style: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver,
) {
    companion object {
        var shared: TextLayoutResultCache? = null
    }
}

interface ContinuationHolder {
    val resumer: Continuation<*>?
}

typealias ElapsedDelay = PointerEventTimeoutCancellationException

interface TouchHost {
    var touchEnabled: Boolean
    fun onTouchEvent(event: MotionEvent)
}

typealias ModifierNode = androidx.compose.ui.Modifier.Node

val ModifierNode.kindSet: Int get() = nodeKindSet(this)
val ModifierNode.aggregateChildKindSet: Int get() = nodeAggregateChildKindSet(this)
val ModifierNode.child: ModifierNode? get() = nodeChild(this)
