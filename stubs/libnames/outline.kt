// Library names layer: readable names in package outline for R8's outlined helpers (= A.e_2.m / A.e_2.r).
package outline

import androidx.compose.runtime.Composer
import libnames.asFunction

object Outlines {
    @JvmStatic fun concat(a: String, b: String): String = a + b

    /** updateRememberedValue(hash); apply(hash, SetCompositeKeyHash). */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, asFunction<Any.(Int) -> Unit>(setter))
    }
}
