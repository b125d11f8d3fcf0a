// R8's merged composable-lambda class e6.g_2 (missing from the first commit), kind 8: the body of an order item's
// card in an order's item list (app.ui.list.ListItemContent variant 8): picture, title, variant, quantity and price,
// and, once delivered and not yet reviewed, the button that puts the item in [reviewTarget] to write its review.
package e6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.cart.ui.formatPrice
import coil.compose.AsyncImage
import i18n.Strings
import libnames.invokeComposable
import tm.market.data.OrderItem

class g_2(
    private val strings: Strings,
    private val item: OrderItem,
    private val reviewTarget: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(item.image, item.title, Modifier.size(56.dp), contentScale = ContentScale.Crop)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(item.title, maxLines = 2)
                if (item.variantName.isNotBlank()) Text(item.variantName)
                Text("${item.qty} × ${formatPrice(item.price)}")
                if (item.status == "delivered" && !item.reviewed) {
                    TextButton({ reviewTarget.value = item }) { Text(strings.writeReview) }
                }
            }
        }
    }
}
