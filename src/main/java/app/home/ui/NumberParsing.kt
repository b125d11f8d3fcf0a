/*
 * Two string extensions parse unsigned decimal text into UInt and ULong without throwing. Empty
 * text, a lone sign, a sign other than plus, a non-digit or overflow all give null. Both use one
 * loop: multiply by ten, add the digit, and guard overflow with a cheap bound checked before the
 * multiply plus a wrap check after the add.
 */
package app.home.ui

// Разбор беззнакового десятичного числа: допускается ведущий '+';
// при другом знаке, чужом символе или переполнении — null.
fun String.parseUIntOrNull(): UInt? {
    val length = length
    if (length == 0) return null
    val firstChar = this[0]
    val start: Int
    // Any char below '0' counts as a sign. Chars above '0', such as letters, fall through here and
    // are rejected by the digit check.
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        start = 1
    } else {
        start = 0
    }
    val radix = 10u
    // UInt.MAX_VALUE / 36: заведомо безопасная граница, уточняется при первом превышении.
    val initialLimit = 119304647u
    var limitBeforeMul = initialLimit
    var result = 0u
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        // Past the loose bound, the limit is tightened once to MAX/10 (429496729). Exceeding it
        // again means the next multiply would overflow, for example 4294967300 from 429496730.
        if (result > limitBeforeMul) {
            if (limitBeforeMul != initialLimit) return null
            limitBeforeMul = UInt.MAX_VALUE / radix
            if (result > limitBeforeMul) return null
        }
        val beforeAdding = result * radix
        result = beforeAdding + digit.toUInt()
        // Unsigned addition wraps, so a smaller sum means overflow. For "4294967296", 4294967290 +
        // 6 wraps to 0 and gives null.
        if (result < beforeAdding) return null
    }
    return result
}

/**
 * Same steps as parseUIntOrNull with 64-bit bounds.
 */
fun String.parseULongOrNull(): ULong? {
    val length = length
    if (length == 0) return null
    val firstChar = this[0]
    val start: Int
    if (firstChar < '0') {
        if (length == 1 || firstChar != '+') return null
        start = 1
    } else {
        start = 0
    }
    val radix = 10uL
    // ULong.MAX_VALUE / 36: заведомо безопасная граница, уточняется при первом превышении.
    val initialLimit = 512409557603043100uL
    var limitBeforeMul = initialLimit
    var result = 0uL
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        if (result > limitBeforeMul) {
            if (limitBeforeMul != initialLimit) return null
            limitBeforeMul = ULong.MAX_VALUE / radix
            if (result > limitBeforeMul) return null
        }
        val beforeAdding = result * radix
        result = beforeAdding + digit.toULong()
        if (result < beforeAdding) return null
    }
    return result
}
