// Library names layer: R8's outlines in package A (code that R8 moved out of many call sites).
package A

import androidx.compose.runtime.Composer

object e_2 {
    /** The write half of Updater.set(Int): remember [value], then apply [applied] to the node through [block]. */
    @JvmStatic
    fun r(value: Int, composer: Composer, applied: Int, block: Any) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(applied, block as Any?.(Int) -> Unit)
    }

    /** String concatenations. */
    @JvmStatic fun m(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun n(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun k(id: Long, tag: String): String = tag + id
}
