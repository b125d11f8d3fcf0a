// Library names layer: R8's merged class names in package a3 (a merged package of several libraries).
package a3

/** `a3.l_2` as androidx.core's font request callback (CallbackWithHandler): `n(result)` = onTypefaceResult. */
interface l_2 {
    fun n(result: T1.e_2)
}
