// Library names layer: Compose's layout-node internals under the names of package app.node: DelegatingNode and its
// delegate, and DelegatableNode.kt's private helpers of the child walks (pop = popNode, addLayoutNodeChildren).
package app.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import libnames.addLayoutNodeHeads
import libnames.nodeDelegate

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode

val DelegatingNode.delegate: Modifier.Node? get() = nodeDelegate(this)

/** The last node pushed, or null when there is none. */
fun popNode(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

fun addLayoutNodeChildren(branches: MutableVector<Modifier.Node>, node: Modifier.Node) = addLayoutNodeHeads(branches, node)
