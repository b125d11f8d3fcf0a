// Library names layer: readable names in package text (kotlin.text helpers).
package text

object TextUtils {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    /** takeLast(n). */
    @JvmStatic fun tail(text: String, n: Int): String = text.takeLast(n)
}
