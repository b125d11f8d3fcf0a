// A lazy-list row shown when a list is empty (kind 28: the product's reviews, none to show).
package app.common

import androidx.compose.runtime.Composer
import app.cart.ui.EmptyState
import app.dice.ErrorMessages
import libnames.invokeComposable

class RelatedProductsSection(private val strings: ErrorMessages, @Suppress("unused") private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { EmptyState(strings.noReviews) }
        return Unit
    }
}
