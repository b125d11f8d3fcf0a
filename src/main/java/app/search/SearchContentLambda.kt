// A dialog button's label (RowScope, composer, changed), chosen by kind; ChatScreenContent's buttons hold it.
package app.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

/**
 * Kinds 13, 22 and 25 label the buttons that close their dialog (their action sets its flag to false): "Cancel",
 * as ButtonContentRenderer 7 does for the seller's. Kinds 0 and 5 label buttons whose action (CachedAction 21, 29)
 * no file describes: "Confirm".
 */
class SearchContentLambda(private val strings: ErrorMessages, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { Text(if (kind == 0 || kind == 5) strings.confirm else strings.cancelButton) }
        return Unit
    }
}
