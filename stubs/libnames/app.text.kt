// Library names layer: readable names invented in package app.text = kotlin.text (StringsKt).
package app.text

/** `app.text.StringUtils.trim(s)` = `StringsKt.trim(CharSequence)`. */
object StringUtils {
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}

/** `app.text.TextHelpers.trimEnd(s, c)` = `StringsKt.trimEnd(String, vararg Char)`. */
object TextHelpers {
    @JvmStatic fun trimEnd(text: String, vararg chars: Char): String = text.trimEnd(*chars)
}
