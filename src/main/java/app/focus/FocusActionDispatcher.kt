/*
 * One bound function reference whose invoke switches on kind, casts the bound receiver to the type
 * that kind expects and performs one action on it. Kind 0 runs three passes over the receiver's
 * queued focus nodes. The properties pass adds focus targets to focusTargetNodes. The event pass
 * resolves each event node against the targets under it. The target pass invalidates each queued
 * target and refreshes its event nodes when needed, and then the owner callback runs. The passes
 * share the receiver's sets, so their order matters: the event pass reads targets gathered by the
 * properties pass, and the target pass reads invalidatedTargets filled by the event pass. The
 * other kinds forward to navigation, view-model coroutines, content capture, view focus,
 * preferences or a cache file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kinds 0, 1, 16, 17 are bodies of Compose internals (stubs/libnames/app.focus.kt)
package app.focus

import android.os.Build
import android.view.View
import androidx.compose.ui.focus.c
import androidx.compose.ui.focus.f
import androidx.lifecycle.viewModelScope
import app.activity.BackDispatcher
import app.capture.CaptureSessionWrapper
import app.capture.ContentCaptureViewApi29
import app.capture.ContentCaptureViewApi30
import app.chat.screen.FormHandlerLoad
import app.chat.screen.FormHandler as FormViewModel
import app.chat.screen.StateViewModel
import app.chat.screen.StateViewModelLoad
import app.checkout.CartViewModel
import app.checkout.CheckoutLoadFlow
import app.checkout.CheckoutViewModel
import app.checkout.ClearCartFlow
import app.checkout.FetchCartAndPublish
import app.collection.GrowableArray
import app.home.HomeViewModel
import app.home.HomeLoadCoroutine as LoadHomeCoroutine
import app.market.ui.ShopViewModel
import app.navigation.AppNavigator
import app.network.AppContainer
import app.node.DelegatingNode
import app.node.addLayoutNodeChildren
import app.node.delegate
import app.node.popNode
import app.notifications.ListFocusRefresh
import app.notifications.MarkAllReadRequest
import app.notifications.NotificationsViewModel
import app.platform.ComposeHostView
import app.platform.fetchFocusRect
import app.productdetail.LoadQuestionPage as LoadQuestionPageRun
import app.productdetail.ProductDetailViewModel
import app.productdetail.SimpleProductViewModel
import app.productdetail.retry
import app.dice.LoadedState
import app.ui.ModifierNode
import app.ui.aggregateChildKindSet
import app.ui.child
import app.ui.kindSet
import app.util.Preconditions
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import tm.market.data.NotificationItem

/**
 * Each instance binds one receiver and one kind. The first six constructor arguments go unchanged
 * to FunctionReferenceImpl. Because invoke uses Kotlin as casts, a receiver whose type does not
 * match the kind throws ClassCastException.
 */
class FocusActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        // Every branch yields the result of invoke. Most yield Unit, kind 15 yields a capture
        // wrapper or null, kind 17 yields whatever fetchFocusRect returns, and kind 21 yields a
        // File.
        return when (kind) {
            0 -> {
                // Processes the queued focus-properties, focus-event and focus-target nodes in that order.
                val receiver = this.receiver as FocusInvalidationManager
                // These are local aliases of the receiver's four sets. The passes below add to
                // focusTargetNodes and invalidatedTargets, and each queue is cleared right after
                // its own pass rather than at the start.
                val focusEventNodes = receiver.focusEventNodes
                val invalidatedTargets = receiver.focusTargetsWithInvalidatedFocusEvents
                val focusTargetNodes = receiver.focusTargetNodes
                val focusPropertiesNodes = receiver.focusPropertiesNodes
                val propertiesElements = focusPropertiesNodes.elements
                val propertiesMetadata = focusPropertiesNodes.metadata
                // metadata holds one 64-bit word per group of eight slots, one byte per slot, and
                // size - 2 is taken as the last group to scan. With fewer than two words
                // lastPropertiesGroup is negative and the whole pass is skipped.
                val lastPropertiesGroup = propertiesMetadata.size - 2
                if (lastPropertiesGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // The mask -0x7f7f7f7f7f7f7f80L has only the top bit of each byte set. The
                        // expression keeps a byte's top bit only when that byte has bit 7 set and
                        // bit 0 clear, so a group is skipped without a slot loop when all eight of
                        // its bytes match that pattern.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // (group - lastPropertiesGroup).inv() ushr 31 is 0 while group is
                            // below the last group and 1 at it. So slotCount is 8 for earlier
                            // groups and 7 for the last one: with lastPropertiesGroup 2, groups 0
                            // and 1 scan 8 slots and group 2 scans 7.
                            val slotCount = 8 - ((group - lastPropertiesGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The low byte of slots belongs to the current slot. A value below
                                // 128, with the high bit clear, means the element at that index is
                                // read, and the shift at the end of the loop brings the next
                                // slot's byte down.
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is group * 8 + slot; for example, group 2,
                                    // slot 5 reads element 21.
                                    val propertiesNode = propertiesElements[(group shl 3) + slot] as ModifierNode
                                    val ownNode = propertiesNode.node
                                    // Detached properties nodes contribute no targets, but they
                                    // are still dropped by the clear after this pass.
                                    if (ownNode.isAttached) {
                                        // Collects focus targets on the node itself and its delegates.
                                        var stack: GrowableArray<ModifierNode>? = null
                                        // A depth-first walk: a FocusTargetNode is recorded, and a
                                        // DelegatingNode whose kindSet has the 0x400 bit has only
                                        // its delegates carrying that bit explored. Other nodes
                                        // end the branch and the walk resumes from the stack.
                                        var current: ModifierNode? = ownNode
                                        while (current != null) {
                                            // A FocusTargetNode is queued and its own delegates
                                            // are not searched; the walk continues with whatever
                                            // popNode yields.
                                            if (current is FocusTargetNode) {
                                                focusTargetNodes.add(current)
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                                var delegate: ModifierNode? = current.delegate
                                                var delegateCount = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        // The first matching delegate becomes current
                                                        // directly. A second one pushes the held current and
                                                        // then itself onto the stack, and any later ones are
                                                        // pushed too, leaving current null. So with
                                                        // delegates A and B the stack holds A then B.
                                                        if (++delegateCount == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                // The stack is allocated only when some node has two
                                                                // or more matching delegates, starting with room for
                                                                // 16 entries.
                                                                stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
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
                                                // Exactly one matching delegate continues the walk
                                                // from it without touching the stack. Zero or
                                                // several fall through to popNode, which supplies
                                                // the next node, and the walk ends when that gives
                                                // null.
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            current = popNode(stack)
                                        }
                                        // Collects the first focus targets found among the node's children.
                                        val root = propertiesNode.node
                                        if (!root.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // branches holds the roots still to search. It is seeded
                                        // with root.child, or, when root has no child in its
                                        // chain, by addLayoutNodeChildren from root.
                                        val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = root.child
                                        if (firstChild == null) {
                                            addLayoutNodeChildren(branches, root)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            // Entries are taken from the end, so the branch added
                                            // most recently is searched first.
                                            val next = branches.removeAt(branches.size - 1)
                                            // When aggregateChildKindSet of next lacks the 0x400
                                            // bit, its chain is not walked at all. Only what
                                            // addLayoutNodeChildren adds from it is searched
                                            // later.
                                            if ((next.aggregateChildKindSet and 0x400) == 0) {
                                                addLayoutNodeChildren(branches, next)
                                                continue
                                            }
                                            var branch: ModifierNode? = next
                                            while (branch != null) {
                                                // The walk moves down the chain via child until it
                                                // reaches a node whose kindSet has the 0x400 bit,
                                                // then searches that node with the same delegate
                                                // walk as above.
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    var childStack: GrowableArray<ModifierNode>? = null
                                                    var visited: ModifierNode? = branch
                                                    while (visited != null) {
                                                        if (visited is FocusTargetNode) {
                                                            // Targets found under children are queued in
                                                            // focusTargetNodes exactly like the node's own
                                                            // targets.
                                                            focusTargetNodes.add(visited)
                                                        } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingNode) {
                                                            var delegate: ModifierNode? = visited.delegate
                                                            var delegateCount = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++delegateCount == 1) {
                                                                        visited = delegate
                                                                    } else {
                                                                        if (childStack == null) {
                                                                            childStack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                                        }
                                                                        if (visited != null) {
                                                                            childStack.add(visited)
                                                                            visited = null
                                                                        }
                                                                        childStack.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue
                                                            }
                                                        }
                                                        visited = popNode(childStack)
                                                    }
                                                    // The chain stops after its first matching node.
                                                    // Nodes below it, and any layout children of this
                                                    // branch, are not added to branches, and a chain
                                                    // with no matching node adds nothing either.
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                    }
                                }
                                // This moves the next slot's metadata byte into the low eight
                                // bits. shr sign-extends, but only the low byte is ever tested.
                                slots = slots shr 8
                            }
                            // A slot count other than 8 happens only at the last group, so the
                            // outer loop ends after scanning it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // This is reached when the mask test skipped the group or all eight slots
                        // were scanned. At the last group it ends the pass.
                        if (group == lastPropertiesGroup) {
                            break
                        }
                        group++
                    }
                }
                // The set is cleared before the event pass. Any properties node queued from here
                // on stays in the set and makes the check after invalidateOwnerFocusState fail.
                focusPropertiesNodes.clear()
                val eventElements = focusEventNodes.elements
                val eventMetadata = focusEventNodes.metadata
                // The event pass walks focusEventNodes with the same group and slot scheme as the
                // properties pass.
                val lastEventGroup = eventMetadata.size - 2
                if (lastEventGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The same slot-count rule applies: 8 for every group before
                            // lastEventGroup and 7 at it.
                            val slotCount = 8 - ((group - lastEventGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    // Each element is used both as a FocusTarget, for
                                    // setFocusState, and as a ModifierNode, for its node and tree
                                    // walk. An element that is not both throws ClassCastException.
                                    val eventNode = eventElements[(group shl 3) + slot] as FocusTarget
                                    val eventModifierNode = eventNode as ModifierNode
                                    val ownNode = eventModifierNode.node
                                    val attached = ownNode.isAttached
                                    val inactive = FocusState.Inactive
                                    // A detached event node is set Inactive straight away, without
                                    // searching for targets.
                                    if (!attached) {
                                        eventNode.setFocusState(inactive)
                                    } else {
                                        // focusTarget keeps the last FocusTargetNode met and
                                        // hasMultipleTargets turns true from the second one on.
                                        // requiresUpdate turns false once any target found is
                                        // already queued in focusTargetNodes.
                                        var focusTarget: FocusTargetNode? = null
                                        var stack: GrowableArray<ModifierNode>? = null
                                        var hasMultipleTargets = false
                                        var requiresUpdate = true
                                        var current: ModifierNode? = ownNode
                                        while (current != null) {
                                            if (current is FocusTargetNode) {
                                                // For example, a node that is itself a target and
                                                // has one target child ends with hasMultipleTargets
                                                // true and focusTarget pointing at the child.
                                                if (focusTarget != null) {
                                                    hasMultipleTargets = true
                                                }
                                                // A target queued in focusTargetNodes is invalidated
                                                // in the target pass. Adding it to
                                                // invalidatedTargets makes that pass call
                                                // refreshFocusEventNodes for it even when its
                                                // focusState does not change, so this event node's
                                                // state is left alone here.
                                                if (focusTargetNodes.contains(current)) {
                                                    invalidatedTargets.add(current)
                                                    requiresUpdate = false
                                                }
                                                focusTarget = current
                                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                                                var delegate: ModifierNode? = current.delegate
                                                var delegateCount = 0
                                                while (delegate != null) {
                                                    if ((delegate.kindSet and 0x400) != 0) {
                                                        if (++delegateCount == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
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
                                                if (delegateCount == 1) {
                                                    continue
                                                }
                                            }
                                            current = popNode(stack)
                                        }
                                        // The child search repeats the one in the properties pass.
                                        // Here each target found updates focusTarget,
                                        // hasMultipleTargets and requiresUpdate instead of being
                                        // queued.
                                        val root = eventModifierNode.node
                                        if (!root.isAttached) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                        val firstChild = root.child
                                        if (firstChild == null) {
                                            addLayoutNodeChildren(branches, root)
                                        } else {
                                            branches.add(firstChild)
                                        }
                                        while (branches.isNotEmpty()) {
                                            val next = branches.removeAt(branches.size - 1)
                                            if ((next.aggregateChildKindSet and 0x400) == 0) {
                                                addLayoutNodeChildren(branches, next)
                                                continue
                                            }
                                            var branch: ModifierNode? = next
                                            while (branch != null) {
                                                if ((branch.kindSet and 0x400) != 0) {
                                                    var childStack: GrowableArray<ModifierNode>? = null
                                                    var visited: ModifierNode? = branch
                                                    while (visited != null) {
                                                        if (visited is FocusTargetNode) {
                                                            if (focusTarget != null) {
                                                                hasMultipleTargets = true
                                                            }
                                                            // A child target already queued in focusTargetNodes
                                                            // also stops this event node's update, the same as a
                                                            // target on the node itself.
                                                            if (focusTargetNodes.contains(visited)) {
                                                                invalidatedTargets.add(visited)
                                                                requiresUpdate = false
                                                            }
                                                            focusTarget = visited
                                                        } else if ((visited.kindSet and 0x400) != 0 && visited is DelegatingNode) {
                                                            var delegate: ModifierNode? = visited.delegate
                                                            var delegateCount = 0
                                                            while (delegate != null) {
                                                                if ((delegate.kindSet and 0x400) != 0) {
                                                                    if (++delegateCount == 1) {
                                                                        visited = delegate
                                                                    } else {
                                                                        if (childStack == null) {
                                                                            childStack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                                        }
                                                                        if (visited != null) {
                                                                            childStack.add(visited)
                                                                            visited = null
                                                                        }
                                                                        childStack.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.child
                                                            }
                                                            if (delegateCount == 1) {
                                                                continue
                                                            }
                                                        }
                                                        visited = popNode(childStack)
                                                    }
                                                    break
                                                }
                                                branch = branch.child
                                            }
                                        }
                                        // With two or more targets, computeFocusState(eventNode)
                                        // decides the state. With one target its focusState is
                                        // copied, and with none, or a null state, the node gets
                                        // Inactive. So a single target's state passes to the event
                                        // node unchanged.
                                        if (requiresUpdate) {
                                            eventNode.setFocusState(
                                                if (hasMultipleTargets) computeFocusState(eventNode)
                                                else focusTarget?.focusState ?: inactive
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastEventGroup) {
                            break
                        }
                        group++
                    }
                }
                // Event nodes are cleared before targets are invalidated. Any event node queued
                // from here on stays in the set and makes the final check fail.
                focusEventNodes.clear()
                val targetElements = focusTargetNodes.elements
                val targetMetadata = focusTargetNodes.metadata
                // The target pass scans focusTargetNodes with the same group scheme. The set now
                // holds the targets it had when invoke began plus those gathered by the properties
                // pass.
                val lastTargetGroup = targetMetadata.size - 2
                if (lastTargetGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - lastTargetGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    // Elements are cast to FocusTargetNode, and detached targets
                                    // are neither invalidated nor refreshed.
                                    val target = targetElements[(group shl 3) + slot] as FocusTargetNode
                                    if (target.isAttached) {
                                        // focusState is read before invalidateFocus so that a
                                        // change can be detected. refreshFocusEventNodes then runs
                                        // when the state changed or when the event pass found this
                                        // target under a queued event node.
                                        val previousState = target.focusState
                                        target.invalidateFocus()
                                        if (previousState != target.focusState || invalidatedTargets.contains(target)) {
                                            refreshFocusEventNodes(target)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastTargetGroup) {
                            break
                        }
                        group++
                    }
                }
                // Both sets are emptied before the owner callback, so invalidatedTargets starts
                // empty on the next run.
                focusTargetNodes.clear()
                invalidatedTargets.clear()
                // invalidateOwnerFocusState runs once per call, after all three passes.
                receiver.invalidateOwnerFocusState.invoke()
                // All three sets must be empty again. A node queued during the later passes or the
                // callback reaches Preconditions.throwIllegalState with the matching message.
                if (!focusPropertiesNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusProperties nodes")
                }
                if (!focusEventNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusEvent nodes")
                }
                if (!focusTargetNodes.isEmpty()) {
                    Preconditions.throwIllegalState("Unprocessed FocusTarget nodes")
                }
                Unit
            }
            1 -> {
                val receiver = this.receiver as androidx.compose.ui.focus.b_2
                if (receiver.f.focusState == FocusState.Inactive) {
                    receiver.c.invoke()
                }
                Unit
            }
            // Kinds that share a branch run the same code on receivers of the same type: 2 and 3
            // call onBackPressed, and 8, 11, 22, 25 and 28 call navigateBack.
            2, 3 -> {
                val receiver = this.receiver as BackDispatcher
                receiver.onBackPressed()
                Unit
            }
            // Kind 4 does the same as kinds 14 and 26 below.
            4 -> {
                val receiver = this.receiver as AppNavigator
                receiver.closeScreen()
                Unit
            }
            5 -> {
                val receiver = this.receiver as CartViewModel
                // The ClearCartFlow block is built with the view model and a null continuation and
                // runs in viewModelScope, so it is cancelled when the view model is cleared.
                receiver.viewModelScope.launch(block = ClearCartFlow(receiver, null))
                Unit
            }
            6 -> {
                val receiver = this.receiver as AppNavigator
                receiver.controller.navigate("checkout")
                Unit
            }
            7 -> {
                val receiver = this.receiver as CartViewModel
                receiver.viewModelScope.launch(block = FetchCartAndPublish(receiver, null))
                Unit
            }
            8, 11, 22, 25, 28 -> {
                val receiver = this.receiver as AppNavigator
                receiver.navigateBack()
                Unit
            }
            9 -> {
                val receiver = this.receiver as CheckoutViewModel
                receiver.viewModelScope.launch(block = CheckoutLoadFlow(receiver, null))
                Unit
            }
            // reload is called directly, with no coroutine launched here.
            10 -> {
                val receiver = this.receiver as ShopViewModel
                receiver.reload()
                Unit
            }
            12 -> {
                val receiver = this.receiver as FormViewModel
                receiver.viewModelScope.launch(block = FormHandlerLoad(receiver, null))
                Unit
            }
            13 -> {
                val receiver = this.receiver as StateViewModel
                receiver.viewModelScope.launch(block = StateViewModelLoad(receiver, null))
                Unit
            }
            14, 26 -> {
                val receiver = this.receiver as AppNavigator
                receiver.closeScreen()
                Unit
            }
            15 -> {
                val receiver = this.receiver as View
                // On API 30 and above, importantForContentCapture is first set to 1. On API 29 and
                // above, a session is then looked up. On API 29 only the lookup runs, and below 29
                // the branch returns null.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    ContentCaptureViewApi30.setImportantForContentCapture(receiver, 1)
                }
                if (sdk >= 29) {
                    val session = ContentCaptureViewApi29.getContentCaptureSession(receiver)
                    if (session != null) {
                        // return leaves invoke directly with the wrapper, skipping the null below.
                        return CaptureSessionWrapper(session, receiver)
                    }
                }
                null
            }
            16 -> {
                val receiver = this.receiver as ComposeHostView
                // clearFocus is called only when the host view is focused or contains the focused
                // view, so an unfocused host is left as it is.
                if (receiver.isFocused || receiver.hasFocus()) {
                    receiver.clearFocus()
                }
                Unit
            }
            17 -> {
                val receiver = this.receiver as ComposeHostView
                receiver.fetchFocusRect()
            }
            18 -> {
                val receiver = this.receiver as AppContainer
                val latestUpdate = receiver.latestUpdate
                val value = latestUpdate.value
                // The version code is stored under "update_dismissed" only when an update is
                // present, but latestUpdate is reset to null in either case.
                if (value != null) {
                    receiver.prefs.edit().putInt("update_dismissed", value.versionCode).apply()
                }
                latestUpdate.value = null
                Unit
            }
            19 -> {
                val receiver = this.receiver as HomeViewModel
                receiver.retry()
                Unit
            }
            20 -> {
                val receiver = this.receiver as HomeViewModel
                // refreshing is already true when launch returns, before LoadHomeCoroutine does
                // any work.
                receiver.refreshing.value = true
                receiver.viewModelScope.launch(block = LoadHomeCoroutine(receiver, null))
                Unit
            }
            21 -> {
                val receiver = this.receiver as AppContainer
                // The file name comes from the current language code, so lang "de" gives
                // home_de.json under cacheDir and each language gets its own file.
                File(receiver.cacheDir, "home_${receiver.languageSettings.current.lang}.json")
            }
            23 -> {
                val receiver = this.receiver as NotificationsViewModel
                val state = receiver.state
                // Nothing happens unless state holds a LoadedState with a non-null list. In that
                // case every item is copied with read = true and published before
                // MarkAllReadRequest is launched, so state already shows all items read when the
                // request starts.
                val loaded = state.value as? LoadedState
                if (loaded != null) {
                    val items = loaded.data as List<NotificationItem>?
                    if (items != null) {
                        state.value = LoadedState(items.map { it.copy(read = true) })
                        receiver.viewModelScope.launch(block = MarkAllReadRequest(receiver, null))
                    }
                }
                Unit
            }
            24 -> {
                val receiver = this.receiver as NotificationsViewModel
                receiver.viewModelScope.launch(block = ListFocusRefresh(receiver, null))
                Unit
            }
            27 -> {
                val receiver = this.receiver as SimpleProductViewModel
                receiver.viewModelScope.launch(block = LoadQuestionPageRun(receiver, null))
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 arrives here, which casts the receiver to
                // SimpleProductViewModel.
                val receiver = this.receiver as SimpleProductViewModel
                receiver.retry()
                Unit
            }
        }
    }
}
