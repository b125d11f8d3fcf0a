package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.format.ProductImage
import tm.market.data.OrderItem

/** One picture of an order card's picture row (CallbackAdapter kind 2): the item's image. */
@Composable
fun OrderItemContent(item: OrderItem) {
    ProductImage(item.image, item.title, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)))
}
