@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)
// Library names layer: R8's names in package i1 = androidx.compose.ui.node (ComposeUiNode.Companion = j_2).
// ComposeUiNode is @PublishedApi internal, so the public types here name it as `*`/Any.
// Java: i1.i -> kotlin.jvm.functions.Function0; i1.h_2 -> kotlin.jvm.functions.Function2; i1.j_2.X stays.
package i1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The layout-node factory type. */
typealias i = () -> Any
/** A node setter (`ComposeUiNode.(T) -> Unit`). */
typealias h_2 = Function2<*, *, Unit>

/** ComposeUiNode.Companion: fields, and the same values through getters with other letters. */
object j_2 {
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    @JvmField val d: Function2<*, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val e: Function2<*, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f: Function2<*, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val g: Function2<*, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
    @JvmStatic fun a() = b
    @JvmStatic fun b() = g
    @JvmStatic fun c() = f
    @JvmStatic fun d() = d
    @JvmStatic fun e() = e
}

/** i1.BridgeCallback: a node kind of ui's node package that app/bridge/BridgeHolder.java implements; no file
 *  names more of it than that, and no member of it is called. */
interface BridgeCallback
