// Library names layer: readable names in package composition = androidx.compose.runtime.
package composition

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic fun set(block: Any, value: Any?, composer: Composer) = x0.d_2.V(block, value, composer)
}
