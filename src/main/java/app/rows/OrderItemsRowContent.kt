package app.rows

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.format.ProductImage
import tm.market.data.Order

/** The content of an order card's picture row (kind 2): one picture per item of [value], an Order. */
class OrderItemsRowContent(val kind: Int, val value: Any?) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any {
        val order = value as Order
        (scope as LazyListScope).items(order.items, key = { it.id }) { item ->
            ProductImage(item.image, item.title, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)))
        }
        return Unit
    }
}
