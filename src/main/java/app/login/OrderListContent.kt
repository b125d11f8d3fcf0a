/*
 * Fills the order screen's lazy list in a fixed order: an optional header, a summary entry, the
 * recipient section, one entry per order item, one review entry per shop, the totals section, an
 * actions entry, and a conditional last entry. Each single entry is added through c0.h_2.d with
 * its content wrapped by F0.b_2. Each list is added through scope.e with a count plus a key,
 * content-type and content lambda, all built from the same list. The review list is derived from
 * the items in two filtering steps.
 */
package app.login

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ui.AppRouter
import app.chat.ui.ItemClickConsumer
import app.chat.ui.ItemKeyLambda
import app.chat.ui.MarketScreenLambda2
import app.dice.ErrorMessages
import app.header.OrderHeaderContent
import app.items.OrderItemContent
import app.lists.ItemContentTypeLambda
import app.review.ShopReviewContent
import app.shops.ShopContentTypeLambda
import app.ui.ConfiguredRecycler
import app.ui.ItemClickLambda
import tm.market.data.Order
import tm.market.data.OrderItem
import c0.e

class OrderListContent(
    val showHeader: Boolean,
    val order: Order,
    val strings: ErrorMessages,
    val router: AppRouter,
    val itemState: x0.V_2,
    val shopState: x0.V_2,
    val viewModel: OrderViewModel,
    val dialogState: x0.V_2
) : h5.c_2 {

    override fun invoke(obj: Any?): Any {
        val scope = obj as LazyListScope
        if (showHeader) {
            val header = OrderHeaderContent(strings, router, 3)
            c0.h_2.d(scope, null, F0.b_2(-1516004481, header, true), 3)
        }
        val summary = ItemClickConsumer(2, order)
        c0.h_2.d(scope, null, F0.b_2(2050304122, summary, true), 3)
        val recipient = OrderSectionItem(strings, order, 0)
        c0.h_2.d(scope, null, F0.b_2(287163683, recipient, true), 3)
        val items: List<OrderItem> = order.items
        val itemKey = ItemKeyLambda(26)
        val size: Int = items.size
        val itemKeys = ItemClickLambda(itemKey, 3, items)
        val itemContentTypes = ItemContentTypeLambda(items, 17)
        val itemContent = OrderItemContent(items, router, strings, itemState)
        scope.e(size, itemKeys, itemContentTypes, F0.b_2(-632812321, itemContent, true))
        // delivered items whose shop is not reviewed yet
        val toReview = ArrayList<Any?>()
        for (element in order.items) {
            val orderItem = element as OrderItem
            // An item qualifies only if its status is exactly "delivered" and its shop is not
            // reviewed; if nothing qualifies, the shop list is empty and scope.e receives a count
            // of 0.
            if (orderItem.status == "delivered" && !orderItem.shopReviewed) {
                toReview.add(element)
            }
        }
        // one entry per shop
        val seenShops = HashSet<Any?>()
        val shops = ArrayList<Any?>()
        val reviewCount: Int = toReview.size
        var i = 0
        while (i < reviewCount) {
            val element = toReview[i]
            i++
            if (seenShops.add((element as OrderItem).shopId)) {
                shops.add(element)
            }
        }
        val shopKey = ItemKeyLambda(27)
        val shopCount: Int = shops.size
        val shopKeys = ItemClickLambda(shopKey, 4, shops)
        val shopContentTypes = ShopContentTypeLambda(7, shops)
        val shopContent = ShopReviewContent(shops, strings, shopState, 8)
        scope.e(shopCount, shopKeys, shopContentTypes, F0.b_2(-632812321, shopContent, true))
        val totals = OrderSectionItem(strings, order, 1)
        c0.h_2.d(scope, null, F0.b_2(1953037378, totals, true), 3)
        val actions = MarketScreenLambda2(viewModel, strings, router, 13)
        c0.h_2.d(scope, null, F0.b_2(-676056223, actions, true), 3)
        // the last entry only shows while no item is shipped or delivered
        for (orderItem in order.items) {
            if (orderItem.status == "shipped" || orderItem.status == "delivered") {
                return Unit
            }
        }
        if (order.status != "cancelled") {
            val last = ConfiguredRecycler(dialogState, strings, 2)
            c0.h_2.d(scope, null, F0.b_2(448498408, last, true), 3)
        }
        return Unit
    }
}
