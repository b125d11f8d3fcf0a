// Library names layer: runtime names invented in package app.runtime (androidx.compose.runtime), used by Java.
// Java: app.runtime.Composer2 -> Composer; app.runtime.MutableState / MutableState2 -> MutableState.
package app.runtime

object ComposeStateFactory {
    /** updateChangedFlags */
    @JvmStatic fun updateFlags(flags: Int): Int = x0.d_2.Z(flags)
}
