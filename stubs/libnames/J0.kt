// Library names layer: R8's names in package J0 = androidx.compose.ui (Modifier, Alignment, materialize).
// Java: J0.s_2 = MotionDurationScale under R8's member names (y fold, D scaleFactor, L get, s minusKey, t plus), as
// app/lanrevan/NoOpDensity.java implements it;
// Java: J0.n_2.K -> androidx.compose.ui.Modifier.Companion (Kotlin uses J0.n_2 as a type, so it is an alias here);
// Java: J0.q_2 -> Modifier; J0.h_2 -> Alignment.Vertical; J0.ComposeModifier -> Modifier; J0.ModifierCompanion.INSTANCE stays.
// Java: J0.a_2.c(...) and J0.b_2.X stay (static holders).
package J0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import libnames.asFunction

typealias n_2 = Modifier.Companion
typealias q_2 = Modifier
typealias h_2 = Alignment.Vertical
/** For Java: `ModifierCompanion.INSTANCE` = the empty Modifier (= modifiers.BaseModifier.INSTANCE). */
class ModifierCompanion private constructor() {
    companion object {
        @JvmField val INSTANCE: androidx.compose.ui.Modifier = modifiers.BaseModifier.INSTANCE
    }
}

/** `J0.n_2.K`: the empty Modifier. */
val Modifier.Companion.K: Modifier.Companion get() = this

/** `modifier.m(other)` = `then`. */
fun Modifier.m(other: Modifier): Modifier = then(other)

/** ComposedModifierKt. */
object a_2 {
    /** materializeModifier(composer, modifier). */
    @JvmStatic fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    /** composed$default(modifier, inspectorInfo = default, factory). */
    @JvmStatic fun a(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = asFunction<@Composable Modifier.() -> Modifier>(factory))
}

/** Alignment.Companion's fields in declaration order. */
object b_2 {
    @JvmField val K: Alignment = Alignment.TopStart
    @JvmField val L: Alignment = Alignment.TopCenter
    @JvmField val M: Alignment = Alignment.TopEnd
    @JvmField val N: Alignment = Alignment.CenterStart
    @JvmField val O: Alignment = Alignment.Center
    @JvmField val P: Alignment = Alignment.CenterEnd
    @JvmField val Q: Alignment = Alignment.BottomStart
    @JvmField val R: Alignment = Alignment.BottomCenter
    @JvmField val S: Alignment = Alignment.BottomEnd
    @JvmField val T: Alignment.Vertical = Alignment.Top
    @JvmField val U: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val V: Alignment.Vertical = Alignment.Bottom
    @JvmField val W: Alignment.Horizontal = Alignment.Start
    @JvmField val X: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val Y: Alignment.Horizontal = Alignment.End
}

interface s_2 : androidx.compose.ui.MotionDurationScale {
    fun y(initial: Any?, operation: (Any?, kotlin.coroutines.CoroutineContext.Element) -> Any?): Any?
    fun D(): Float
    fun L(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext.Element?
    fun s(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext
    fun t(context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext

    override val scaleFactor: Float get() = D()
    override val key: kotlin.coroutines.CoroutineContext.Key<*> get() = androidx.compose.ui.MotionDurationScale.Key
    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: (R, kotlin.coroutines.CoroutineContext.Element) -> R): R =
        y(initial, operation as (Any?, kotlin.coroutines.CoroutineContext.Element) -> Any?) as R
    @Suppress("UNCHECKED_CAST")
    override fun <E : kotlin.coroutines.CoroutineContext.Element> get(key: kotlin.coroutines.CoroutineContext.Key<E>): E? = L(key) as E?
    override fun minusKey(key: kotlin.coroutines.CoroutineContext.Key<*>): kotlin.coroutines.CoroutineContext = s(key)
    override fun plus(context: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext = t(context)
}

/** For Java: `J0.ModifierNode` = Compose's `Modifier.Node`, as a class that Java files extend. */
abstract class ModifierNode : Modifier.Node()
