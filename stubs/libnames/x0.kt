// Library names layer: R8's names in package x0 = androidx.compose.runtime (Composer members, state types,
// runtime statics) and the readable names placed in x0.
// Java: x0.p_2 / x0.Composer2 -> androidx.compose.runtime.Composer; .B() -> getSkipping(); .O() -> skipToGroupEnd();
//   .O (field) / .A() -> getInserting(); .P -> getCompoundKeyHash(); .U(k) -> startReplaceGroup(k);
//   .p(false) / .s() -> endReplaceGroup() (endMovableGroup() after .S); .p(true) / .r() -> endNode();
//   .K() -> rememberedValue(); .e0(v) -> updateRememberedValue(v); .f(x) / .g(b) / .d(i) / .e(l) -> changed(x);
//   .h(x) -> changedInstance(x); .m() / .x() -> getCurrentCompositionLocalMap(); .k(l) -> consume(l);
//   .Y() -> startReusableNode(); .l(f) -> createNode(f); .h0() -> useNode(); .S(k, o) -> startMovableGroup(k, o).
// Java, readable members of x0/state/app.runtime.Composer2: canSkip() / isSkipping() -> getSkipping(); skipToEnd() ->
//   skipToGroupEnd(); startGroup(k) -> startReplaceGroup(k); end(b) / endGroup(b) -> endNode() if b, else
//   endReplaceGroup(); changedRef(x) -> changedInstance(x); changedValue(x) / changedBoolean(b) -> changed(x);
//   updateRemembered(v) -> updateRememberedValue(v).
// Java: x0.V_2 / x0.c0_2 / x0.MutableState2 / x0.ComposeState / x0.MutableUiState -> MutableState (with the type
//   argument that the Kotlin readers need, e.g. MutableState<Boolean>);
//   x0.N0_2 -> State; x0.Z_2 / x0.MutableIntState -> MutableIntState (.f() -> getIntValue());
//   x0.f0_2 -> CompositionLocalMap; x0.O0_2 -> ProvidableCompositionLocal; x0.P_2 / x0.Empty (type) -> Object;
//   x0.P_2.P -> x0.Composer.POLICY; x0.L_2 -> JoinedKey; x0.v0_2 reader + x0.d_2.H + new L_2 ->
//   composer.joinKey(a, b) (the key(a, b) group: startMovableGroup(key, composer.joinKey(a, b))).
@file:OptIn(InternalComposeApi::class)

package x0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.snapshotFlow
import libnames.invokeComposable

typealias p_2 = RealComposer
typealias V_2 = MutableState<Any?>
typealias MutableState2 = MutableState<Any?>
typealias N0_2 = State<Any?>
typealias Z_2 = androidx.compose.runtime.MutableIntState
typealias f0_2 = CompositionLocalMap
typealias O0_2 = ProvidableCompositionLocal<*>
/** The type of [l_2.a] (Composer.Empty). */
typealias P_2 = Any

fun RealComposer.B(): Boolean = skipping
fun RealComposer.O() = skipToGroupEnd()
val RealComposer.O: Boolean get() = inserting
fun RealComposer.A(): Boolean = inserting
val RealComposer.P: Int get() = compoundKeyHash
fun RealComposer.U(key: Int) = startReplaceGroup(key)
fun RealComposer.s() = endReplaceGroup()
fun RealComposer.r() = endNode()
/** ComposerImpl.end(isNode): a node group closes with endNode, any other group with endReplaceGroup. */
fun RealComposer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun RealComposer.K(): Any? = rememberedValue()
fun RealComposer.e0(value: Any?) = updateRememberedValue(value)
fun RealComposer.f(value: Any?): Boolean = changed(value)
fun RealComposer.g(value: Boolean): Boolean = changed(value)
fun RealComposer.d(value: Int): Boolean = changed(value)
fun RealComposer.e(value: Long): Boolean = changed(value)
fun RealComposer.h(value: Any?): Boolean = changedInstance(value)
fun RealComposer.m(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.x(): CompositionLocalMap = currentCompositionLocalMap
fun <T> RealComposer.k(local: CompositionLocal<T>): T = consume(local)
fun RealComposer.S(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
fun RealComposer.Y() = startReusableNode()
fun <T> RealComposer.l(factory: () -> T) = createNode(factory)
fun RealComposer.h0() = useNode()

fun androidx.compose.runtime.MutableIntState.f(): Int = intValue
/** `state.getValue()` / `state.setValue(v)` (Kotlin reading the Java accessors of SnapshotMutableStateImpl). */
fun <T> MutableState<T>.getValue(): T = value
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** Runs a value-returning @Composable with a composer passed by hand (the composable lambda of [content] takes it). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: RealComposer, content: @Composable () -> T): T =
    (content as (RealComposer, Int) -> T).invoke(composer, 0)

/** Composer.Empty. */
object l_2 {
    @JvmField val a: Any = RealComposer.Empty
}

/** Runtime top-level functions merged by R8; the composables run with the composer they are handed. */
object d_2 {
    /** snapshotFlow(block). */
    @JvmStatic fun W(block: () -> Any?): Flow<Any?> = snapshotFlow(block)

    /** Updater.set: writes [value] to the current node through [block] when it is new or changed. */
    @JvmStatic
    fun V(block: Any, value: Any?, composer: RealComposer) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** updateChangedFlags: the caller's $changed bits as a restarted call passes them on. */
    @JvmStatic
    fun Z(flags: Int): Int {
        val low = flags and 0x12492492
        val high = flags and 0x24924924
        return (flags and -920350135) or low or (high shr 1) or ((low shl 1) and high)
    }

    /** currentCompositeKeyHash */
    @JvmStatic fun G(composer: RealComposer): Int = composer.compoundKeyHash

    @JvmStatic
    fun N(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun f(block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, key: Any?, composer: RealComposer) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> Unit
        invokeComposable(composer) { LaunchedEffect(key, effect) }
    }

    /** SideEffect(effect) */
    @JvmStatic
    fun h(effect: () -> Unit, composer: RealComposer) = invokeComposable(composer) { SideEffect(effect) }

    /** Flow.collectAsState(initial, context); bit 1 of [default] = the default context. */
    @JvmStatic
    fun v(flow: Flow<Any?>, initial: Any?, context: CoroutineContext?, composer: RealComposer, changed: Int, default: Int): State<Any?> =
        composeValue(composer) { flow.collectAsState(initial, if (default and 2 != 0) EmptyCoroutineContext else context!!) }
}

/** x0.Composer.POLICY: the default mutation policy of mutableStateOf. */
object Composer {
    @JvmField val POLICY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object ComposerConstants {
    @JvmField val EMPTY: Any = RealComposer.Empty
}

object ComposeStateFactory {
    @JvmStatic fun changedFlags(flags: Int): Int = d_2.Z(flags)
    @JvmStatic fun createIntState(value: Int) = mutableIntStateOf(value)
    @JvmStatic fun floatState(value: Float) = mutableFloatStateOf(value)
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = d_2.N(value, policy)
}
