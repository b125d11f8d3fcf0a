package app.input

import androidx.compose.runtime.MutableState

/** The code field's input: digits only, at most [length] of them (6 for an e-mail code, 4 for an SMS code). */
class CodeInputChange(private val length: Int, private val code: MutableState<Any?>) : (String) -> Unit {
    override fun invoke(text: String) {
        code.value = text.filter(Char::isDigit).take(length)
    }
}
