// Library names layer: readable names in package runtime = androidx.compose.runtime (runtime statics).
package runtime

import androidx.compose.runtime.Composer

/** Updater.set */
object NodeUpdater {
    @JvmStatic fun set(block: Any, value: Any?, composer: Composer) = x0.d_2.V(block, value, composer)
}
