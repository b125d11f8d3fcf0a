package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.cart.ui.StatusBadge
import app.cart.ui.formatDate
import app.dice.LocalAppStrings
import libnames.invokeComposable
import tm.market.data.Order

/**
 * A lazy item body (scope, composer, changed) over [value]; kind 2, the order detail's summary: the order
 * number with its status, then the date it was placed.
 */
class ItemClickConsumer(val kind: Int, val value: Any?) : h5.f_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        val order = value as Order
        invokeComposable(p2 as Composer) {
            val strings = LocalAppStrings.current
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(strings.orderTitle(order.id), Modifier.weight(1f), fontWeight = FontWeight.SemiBold, fontSize = 18.sp)
                    StatusBadge(order.status)
                }
                Text(formatDate(order.createdAt))
            }
        }
        return Unit
    }
}
