package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.ui.StatusBadge
import app.cart.ui.formatDate
import app.cart.ui.formatPrice
import app.dice.ChatStrings
import tm.market.data.Order

/** The order card of an orders list row: number and status, date and total. */
@Composable
fun OrderSectionItem(order: Order, strings: ChatStrings) {
    Column(Modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(strings.formatOrderNumber(order.id), Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
            StatusBadge(order.status)
        }
        Text(formatDate(order.createdAt) + " · " + formatPrice(order.total))
    }
}
