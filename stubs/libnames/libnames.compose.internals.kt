@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
@file:JvmName("ComposeInternals")
// Library names layer: plain accessors of Compose's internal members, for the app.* names of the Compose internals
// (app.focus, app.ui, app.node, app.collection, androidx.compose.ui.focus.b_2). Kept in their own package so that the
// same-named extensions of those packages don't shadow the members they read.
package libnames

import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.getFocusState
import androidx.compose.ui.focus.refreshFocusEventNodes
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireLayoutNode

fun scatterElements(set: ScatterSet<*>): Array<Any?> = set.elements
fun scatterMetadata(set: ScatterSet<*>): LongArray = set.metadata
fun nodeKindSet(node: Modifier.Node): Int = node.kindSet
fun nodeAggregateChildKindSet(node: Modifier.Node): Int = node.aggregateChildKindSet
fun nodeChild(node: Modifier.Node): Modifier.Node? = node.child
fun nodeDelegate(node: DelegatingNode): Modifier.Node? = node.delegate
fun <T> mutableVectorOf(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)
fun invalidateFocusTarget(target: FocusTargetNode) = target.invalidateFocus()
fun combinedFocusState(node: FocusEventModifierNode) = node.getFocusState()
fun refreshFocusEvents(target: FocusTargetNode) = target.refreshFocusEventNodes()
fun rootFocusNode(owner: FocusOwnerImpl): FocusTargetNode = owner.rootFocusNode

/** FocusDirection's value class boxed from its Int (its constructor is private). */
private val boxFocusDirection = FocusDirection::class.java.getMethod("box-impl", Int::class.javaPrimitiveType)
fun requestFocusToward(target: FocusTargetNode, direction: Int): Boolean? =
    target.requestFocus(boxFocusDirection.invoke(null, direction) as FocusDirection)

/** DelegatableNode.kt's private addLayoutNodeChildren: the head of each child layout node's chain, last child first. */
fun addLayoutNodeHeads(branches: MutableVector<Modifier.Node>, node: Modifier.Node) {
    node.requireLayoutNode()._children.forEachReversed { branches.add(it.nodes.head) }
}

/** A private field of a library object. */
fun <T> privateField(owner: Any, name: String): T =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T
