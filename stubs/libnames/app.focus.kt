@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")
// Library names layer: Compose's focus internals under the names of package app.focus. FocusActionDispatcher kind 0 is
// FocusInvalidationManager.invalidateNodes; FocusStateNode is FocusChangedNode; StateMapper/SwitchFunction request focus.
// FocusState = FocusStateImpl (Active, ActiveParent, Captured, Inactive); FocusTargetNode; FocusInvalidationManager (its
// private queues and owner callback, read by reflection); FocusTarget = a FocusEventModifierNode that takes each
// event's state through setFocusState; computeFocusState = FocusEventModifierNode.getFocusState (the combined state of
// several targets); refreshFocusEventNodes; the scatter sets' slot arrays (elements, metadata).
// StateMapper's kinds: FormHandlerState = FocusManager (clear = clearFocus(force)); SwitchState = FocusDirection (value =
// its private Int), FocusRequestHandle.DEFAULT = FocusRequester.Default (kinds 1/2 are FocusProperties' default enter and
// exit); performRequestFocus(node, direction) = FocusTargetNode.requestFocus(FocusDirection) (null: no decision).
package app.focus

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusPropertiesModifierNode
import androidx.compose.ui.focus.FocusRequester
import libnames.combinedFocusState
import libnames.invalidateFocusTarget
import libnames.privateField
import libnames.refreshFocusEvents
import libnames.requestFocusToward
import libnames.scatterElements
import libnames.scatterMetadata

typealias FocusState = androidx.compose.ui.focus.FocusStateImpl
typealias FocusTargetNode = androidx.compose.ui.focus.FocusTargetNode
typealias FocusInvalidationManager = androidx.compose.ui.focus.FocusInvalidationManager
typealias FormHandlerState = androidx.compose.ui.focus.FocusManager
typealias SwitchState = androidx.compose.ui.focus.FocusDirection
typealias FocusRequestHandle = FocusRequester

/** A focus event node that is handed each new state through [setFocusState]. */
interface FocusTarget : FocusEventModifierNode {
    fun setFocusState(b: FocusState)

    override fun onFocusEvent(focusState: androidx.compose.ui.focus.FocusState) = setFocusState(focusState as FocusState)
}

val FocusInvalidationManager.focusEventNodes: MutableScatterSet<FocusEventModifierNode> get() = privateField(this, "focusEventNodes")
val FocusInvalidationManager.focusTargetNodes: MutableScatterSet<FocusTargetNode> get() = privateField(this, "focusTargetNodes")
val FocusInvalidationManager.focusPropertiesNodes: MutableScatterSet<FocusPropertiesModifierNode> get() = privateField(this, "focusPropertiesNodes")
val FocusInvalidationManager.focusTargetsWithInvalidatedFocusEvents: MutableScatterSet<FocusTargetNode>
    get() = privateField(this, "focusTargetsWithInvalidatedFocusEvents")
val FocusInvalidationManager.invalidateOwnerFocusState: () -> Unit get() = privateField(this, "invalidateOwnerFocusState")

val ScatterSet<*>.elements: Array<Any?> get() = scatterElements(this)
val ScatterSet<*>.metadata: LongArray get() = scatterMetadata(this)

fun FocusTargetNode.invalidateFocus() = invalidateFocusTarget(this)
fun computeFocusState(node: FocusEventModifierNode): FocusState = combinedFocusState(node) as FocusState
fun refreshFocusEventNodes(target: FocusTargetNode) = refreshFocusEvents(target)

fun FormHandlerState.clear(force: Boolean) = clearFocus(force)
val SwitchState.value: Int get() = privateField(this, "value")
val FocusRequester.Companion.DEFAULT: FocusRequester get() = FocusRequester.Default
fun performRequestFocus(node: FocusTargetNode, direction: Int): Boolean? = requestFocusToward(node, direction)
