package app.review

import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.ContentLambda
import app.dice.ErrorMessages
import libnames.invokeComposable
import tm.market.data.OrderItem

/**
 * The item body of the order detail's shop-rating rows (scope, index, composer, changed), one row per shop of the
 * order whose delivered items are not rated yet: "Rate the shop «name»" and a "rate" button that puts the item into
 * [shopState], which opens the shop-rating dialog: ContentLambda's row of the same [kind] (8) on a card.
 */
class ShopReviewContent(
    val items: List<*>,
    val strings: ErrorMessages,
    val shopState: MutableState<Any?>,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val item = items[index as Int] as OrderItem
        invokeComposable(composer as Composer) {
            Card { ContentLambda(strings, item, shopState, kind)() }
        }
        return Unit
    }
}
