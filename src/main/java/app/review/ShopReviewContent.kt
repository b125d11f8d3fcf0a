package app.review

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dice.ErrorMessages
import app.login.SetItemAction
import libnames.invokeComposable
import tm.market.data.OrderItem

/**
 * The item body of the order detail's shop-rating rows (scope, index, composer, changed), one row per shop of the
 * order whose delivered items are not rated yet: "Rate the shop «name»" and a "rate" button that puts the item into
 * [shopState], which opens the shop-rating dialog. [kind] 8 is the row of app/chat/ui/ContentLambda.kt's kind 8.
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
            Card {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    val shopLabel = item.shopName.orEmpty()
                    Text(
                        strings.localize(
                            "«$shopLabel» dükanyna baha beriň",
                            "Оцените магазин «$shopLabel»",
                            "Rate the shop “$shopLabel”",
                            "“$shopLabel” mağazasını değerlendirin",
                        ),
                        Modifier.weight(1f),
                    )
                    TextButton(onClick = { SetItemAction(item, shopState, 1).invoke() }) { Text(strings.rate) }
                }
            }
        }
        return Unit
    }
}
