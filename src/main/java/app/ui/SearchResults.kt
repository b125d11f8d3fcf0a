package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

/**
 * A button's label body (scope, composer, changed) of a merged slot class; only [kind] 26 is built:
 * the "Save" label of the password dialog's confirm button (ValidatedButtonContent).
 */
class SearchResults(val strings: ErrorMessages, val kind: Int) : h5.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        invokeComposable(p2 as Composer) { Text(strings.save) }
        return Unit
    }
}
