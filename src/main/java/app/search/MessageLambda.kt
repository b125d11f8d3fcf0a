package app.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

/** A button's label (RowScope, composer, changed); kind 4: "Send" (the review dialog's send button). */
class MessageLambda(val strings: ErrorMessages, val kind: Int) : h5.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        invokeComposable(p2 as Composer) { Text(strings.send) }
        return Unit
    }
}
