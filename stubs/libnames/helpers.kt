// Library names layer: readable names in package helpers for R8's outline A.e_2.r (Updater.set of the key hash).
package helpers

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun update(value: Int, composer: Composer, applied: Int, block: Any) =
        A.e_2.r(value, composer, applied, block)
}

object ComposeHelpers {
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, applied: Int, block: Any) =
        A.e_2.r(value, composer, applied, block)
}
