// Library names layer: R8's names in package j0 = androidx.compose.foundation.text (KeyboardOptions, KeyboardActions).
// KeyboardType and ImeAction arrive as their Int values. Java: j0.c0_2 / j0.b0_2 as types -> KeyboardOptions / KeyboardActions;
// new j0.c0_2(type, ime, mask) -> j0.J0Kt.c0_2(...); new j0.b0_2(action, mask) -> j0.J0Kt.b0_2(...).
package j0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import libnames.asFunction

typealias c0_2 = KeyboardOptions
typealias b0_2 = KeyboardActions

private val keyboardTypes = KeyboardType.run { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }
private val imeActions = ImeAction.run { listOf(Unspecified, None, Default, Go, Search, Send, Previous, Next, Done) }

/** KeyboardOptions(keyboardType, imeAction) with its `$default` mask (bit 2 keyboardType, bit 3 imeAction). */
fun c0_2(keyboardType: Int, imeAction: Int, mask: Int) = KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes[keyboardType],
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions[imeAction + 1],
)

/** KeyboardActions with one action: the unmasked one of onDone, onGo, onNext, onPrevious, onSearch, onSend (bits 0-5). */
fun b0_2(action: Any, mask: Int): KeyboardActions {
    val a = asFunction<KeyboardActionScope.() -> Unit>(action)
    fun on(bit: Int) = if (mask and (1 shl bit) != 0) null else a
    return KeyboardActions(on(0), on(1), on(2), on(3), on(4), on(5))
}
