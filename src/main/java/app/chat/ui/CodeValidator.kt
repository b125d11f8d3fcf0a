package app.chat.ui

import app.dice.tokenPattern

/** The scanner's check of a decoded code: a barcode is 4 to 64 letters, digits, '.', '-', '_' or '/' (app.dice.tokenPattern). */
object CodeValidator {
    fun isValid(code: String): Boolean = tokenPattern.matches(code)
}
