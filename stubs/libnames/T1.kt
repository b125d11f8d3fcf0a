// Library names layer: R8's names in package T1 = androidx.core.provider, whose font request worker and its result are
// package-private in androidx.core; written here with only the members that camera/capture/CallbackDispatcher.kt uses.
package T1

import S.J_2

/** FontRequestWorker.TypefaceResult: the result code of a font request (-3 = the font failed to load). */
class e_2(@JvmField val result: Int)

/** FontRequestWorker's lock `c` and its table `d` of the replies (lists of consumers) waiting on each request id. */
object f_2 {
    @JvmField val c = Any()
    @JvmField val d = J_2()
}
