// Library names layer: readable names in package composition = androidx.compose.runtime. The composer's readable
// members (isSkipping, endGroup, currentLocalMap, changedInt ...) are the ones of package runtime.
package composition

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic fun set(block: Any, value: Any?, composer: Composer) = x0.d_2.V(block, value, composer)
}
