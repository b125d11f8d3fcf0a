/*
 * Searches a layout node's modifier chain for semantics modifier nodes, descending into delegating
 * nodes. Both functions run the same walk. It steps along the chain from its head and stops once
 * no node from there on carries the semantics kind bit. It explores each matching node's delegates
 * depth-first, using a stack that is made only when needed. findFirstMatchingNode returns the
 * first semantics node the walk meets that merges its descendants' semantics, or null.
 * layoutCoordinatorOf takes the first semantics node of any kind and wraps it, with the layout
 * node's collapsed configuration, in a SemanticsNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE") // Compose ui internals: LayoutNode.nodes, Modifier.Node kind sets, SemanticsNode's constructor
package app.home.ui

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.semantics.SemanticsNode

// 8 is the node kind mask of semantics modifier nodes.

fun findFirstMatchingNode(node: LayoutNode): SemanticsModifierNode? {
    var found: SemanticsModifierNode? = null
    var head: Modifier.Node? = node.nodes.head
    // A node's aggregateChildKindSet covers that node and every node after it in the chain, so a
    // missing bit at the head means the whole walk can be skipped.
    if ((head.aggregateChildKindSet and 8) != 0) {
        outer@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var current: Modifier.Node? = head
                // Created only when a delegating node has two or more matching delegates; a run of
                // single delegates is followed without allocating.
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        // A semantics node that does not merge its descendants is passed over: the
                        // else-if skips its delegates, and the walk moves on to the next stacked
                        // node.
                        if (current.shouldMergeDescendantSemantics) {
                            found = current
                            break@outer
                        }
                    } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = mutableVectorOf()
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one matching delegate, that delegate is already current, so
                        // the loop goes on without popping.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Reached with zero or several matching delegates, or after a non-merging
                    // semantics node; the inner walk ends when pop gives no node.
                    current = stack.pop()
                }
            }
            // Once no later node in the chain carries the bit, the rest of the chain is skipped.
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    return found
}

fun layoutCoordinatorOf(node: LayoutNode, z: Boolean): SemanticsNode {
    var found: Modifier.Node? = null
    var head: Modifier.Node? = node.nodes.head
    if ((head.aggregateChildKindSet and 8) != 0) {
        outer@ while (head != null) {
            if ((head.kindSet and 8) != 0) {
                var current: Modifier.Node? = head
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    // Unlike findFirstMatchingNode, this accepts any semantics node, whether it
                    // merges descendants or not.
                    if (current is SemanticsModifierNode) {
                        found = current
                        break@outer
                    }
                    if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and 8) != 0) {
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = mutableVectorOf()
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = stack.pop()
                }
            }
            if ((head.aggregateChildKindSet and 8) == 0) {
                break
            }
            head = head.child
        }
    }
    // Both non-null assertions throw if the layout node has no semantics modifier node or no
    // collapsed configuration, so only nodes with semantics may be passed in.
    val delegate = found!!.node
    val config = node.collapsedSemantics!!
    // Passes the found node, the z flag unchanged, the layout node and its configuration to the
    // SemanticsNode constructor, in that order.
    return SemanticsNode(delegate, z, node, config)
}
