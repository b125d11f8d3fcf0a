// Library names layer: readable stand-in names in package app.hex for the Kotlin stdlib's hex formatting.
// HexDigits.byteToChars = kotlin.text's BYTE_TO_LOWER_CASE_HEX_DIGITS (each byte's two lower-case hex chars in one int).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hex

object HexDigits {
    @JvmField val byteToChars: IntArray = kotlin.text.BYTE_TO_LOWER_CASE_HEX_DIGITS
}
