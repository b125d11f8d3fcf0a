package app.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.home.ItemBody
import app.market.ui.orderItemList
import libnames.invokeComposable
import tm.market.data.OrderItem

/**
 * The item body of the order detail's item rows, `items(order.items) { ... }` (scope, index, composer, changed): the
 * row of app/market/ui/ListItemContent.kt's orderItemList (picture, title, variant, "qty pcs × price", the status and,
 * for a delivered item, "write a review", which puts the item into [itemState], or "review left"). orderItemList adds
 * its rows to a lazy list itself, so it is handed an ItemBody, which keeps the row's body to draw it at [index].
 */
class OrderItemContent(
    val items: List<OrderItem>,
    val router: AppRouter,
    val strings: ErrorMessages,
    val itemState: MutableState<Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any {
        val row = ItemBody().apply { orderItemList(items, router, strings, itemState as MutableState<OrderItem?>) }
        invokeComposable(composer as Composer) { row.content(scope as LazyItemScope, index as Int) }
        return Unit
    }
}
