package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.StatusBadge
import app.cart.ui.formatPrice
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.format.ProductImage
import libnames.invokeComposable
import tm.market.data.OrderItem

/**
 * The item body of the order detail's item rows, `items(order.items) { ... }` (scope, index, composer, changed):
 * picture, title, variant, "qty pcs × price", the status and, for a delivered item, "write a review" (which puts
 * the item into [itemState], opening the review dialog) or "review left". The same row as
 * app/market/ui/ListItemContent.kt's orderItemList.
 */
class OrderItemContent(
    val items: List<OrderItem>,
    val router: AppRouter,
    val strings: ErrorMessages,
    val itemState: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val item = items[index as Int]
        invokeComposable(composer as Composer) {
            Row(Modifier.fillMaxWidth().clickable { router.navigateToProduct(item.productId) }) {
                ProductImage(item.image, item.title, Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)))
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    if (item.variantName.isNotBlank()) Text(item.variantName, fontSize = 13.sp)
                    Text(item.qty.toString() + " " + strings.pieces + " \u00D7 " + formatPrice(item.price), fontSize = 13.sp)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        StatusBadge(item.status)
                        Spacer(Modifier.width(8.dp))
                        if (item.status == "delivered") {
                            if (item.reviewed) Text(strings.reviewLeft, fontSize = 12.sp)
                            else TextButton(onClick = { itemState.value = item }) { Text(strings.writeReview) }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
