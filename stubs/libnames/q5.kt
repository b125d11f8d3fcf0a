// Library names layer: R8's names in package q5 = kotlin.text.
package q5

/** StringsKt: `z` isBlank, `T` take, `U` takeLast, `V` trim. */
object j_2 {
    @JvmStatic fun z(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun T(text: String, n: Int): String = text.take(n)
    @JvmStatic fun U(text: String, n: Int): String = text.takeLast(n)
    @JvmStatic fun V(text: CharSequence): CharSequence = text.trim()
}

/** `q5.q_2.m(text, prefix, ignoreCase)` = `startsWith`. */
object q_2 {
    @JvmStatic fun m(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
