// Library names layer: readable names in package runtime = androidx.compose.runtime (the composer under
// readable member names, state holders, runtime statics). composition.* and screens share these members.
// Java: runtime.UiComposer -> Composer; .isSkipping() -> getSkipping(); .end(b) / .endGroup(b) -> endNode() when b,
//   else endReplaceGroup(); .currentLocalMap() -> getCurrentCompositionLocalMap(); .changedFlag(b) / .changedInt(i)
//   -> changed(..); runtime.StateHolder -> State.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.State
import x0.p

typealias UiComposer = Composer
typealias StateHolder<T> = State<T>

fun Composer.isSkipping(): Boolean = skipping
fun Composer.end(isNode: Boolean) = p(isNode)
fun Composer.endGroup(isNode: Boolean) = p(isNode)
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
/** The property currentCompositionLocalMap, called as a function. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)

object UiComposerDefaults {
    @JvmField val Empty: Any = Composer.Empty
}

/** Updater.set */
object NodeUpdater {
    @JvmStatic fun set(block: Any, value: Any?, composer: Composer) = x0.d_2.V(block, value, composer)
}
