@file:JvmName("FocusLibNames")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Library names layer: R8's name androidx.compose.ui.focus.a_2 = FocusRequesterModifierKt; b_2 = FocusOwnerImpl with
// f = its rootFocusNode and c = its private onClearFocusForOwner callback (read by reflection).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import libnames.privateField
import libnames.rootFocusNode

object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}

typealias b_2 = FocusOwnerImpl

val FocusOwnerImpl.f: FocusTargetNode get() = rootFocusNode(this)
val FocusOwnerImpl.c: () -> Unit get() = libnames.privateField(this, "onClearFocusForOwner")
