// Library names layer: readable names in package state = androidx.compose.runtime, as the Java files use them.
// Java: state.Composer2 -> Composer (its readable members: isSkipping() -> getSkipping(),
//   endGroup(b) -> endNode() / endReplaceGroup(), startReplaceableGroup(k) -> startReplaceGroup(k));
//   state.MutableState2 -> MutableState.
package state

import androidx.compose.runtime.Composer

object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

object ComposeStateFactory {
    /** updateChangedFlags */
    @JvmStatic fun compositeKey(flags: Int): Int = x0.d_2.Z(flags)
}

/** TabRowDefaults, read once per tab of a tab row. */
object ShopTabs {
    @JvmField val shared = androidx.compose.material3.TabRowDefaults
}
