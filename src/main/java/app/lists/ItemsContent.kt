// The lazy-list bodies of MarketScreenLambda (kinds 4, 6, 7, 8, 9, 17). The same (value, other,
// router, case) form and case numbers as app.chat.screen.MarketLambda (off the build), whose cases
// 0, 3, 4, 5, 6 and 12 these are; when MarketLambda builds, this name becomes its alias.
package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.cart.ui.MessageBubble
import app.chat.ui.AppRouter
import app.chat.ui.ShopCardContent
import app.common.ChatStrings
import app.home.ActionCallback
import app.notifications.NotificationsViewModel
import app.seller.ReportViewModel
import app.seller.selectProduct
import components.ProductCardItem
import tm.market.data.CategoryShort
import tm.market.data.ChatThread
import tm.market.data.HomeResponse
import tm.market.data.HomeSection
import tm.market.data.NotificationItem
import tm.market.data.ProductCard
import tm.market.data.SellerProductRow
import tm.market.data.ShopCard

class ItemsContent(
    private val value: Any?,
    private val other: Any?,
    private val router: Any?,
    private val case: Int,
) : (Any?) -> Any? {

    /** The router goes into the router slot, the third value into other. */
    constructor(value: Any?, router: AppRouter, other: Any?, case: Int) : this(value, other, router as Any?, case)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val scope = arg as LazyListScope
        when (case) {
            0 -> {
                // The thread's messages; a product card in a message opens the product.
                val messages = (value as ChatThread).messages
                val go = router as AppRouter
                scope.items(messages.size, key = { messages[it].id }) { MessageBubble(messages[it], go::product) }
            }
            3 -> {
                // A home section's products in a row; the heart goes to the section's favourite callback.
                val go = router as AppRouter
                val onFavorite = other as (Any?) -> Any?
                scope.items((value as HomeSection).items, key = { it.id }) { card: ProductCard ->
                    ProductCardItem(card, { go.openProduct(card.id) }, { onFavorite(card) }, Modifier.width(150.dp))
                }
            }
            4 -> {
                // The home categories; a tap opens the category's products in the chosen region.
                val go = router as AppRouter
                val region = other as MutableState<Any?>
                scope.items((value as HomeResponse).categories, key = { it.id }) { c: CategoryShort ->
                    Text(
                        c.name,
                        Modifier.clickable {
                            go.navigateToList(categoryName = c.name, categoryId = c.id, loc = region.value as String?)
                        }.padding(8.dp),
                    )
                }
            }
            5 -> {
                val go = router as AppRouter
                val strings = other as ChatStrings
                scope.items((value as HomeResponse).shops, key = { "shop" + it.id }) { shop: ShopCard ->
                    Column(Modifier.width(140.dp).clickable { go.openShop(shop.id) }) { ShopCardContent(shop, strings) }
                }
            }
            6 -> {
                // Notifications; a tap marks the row read and opens its link.
                val go = router as AppRouter
                val vm = other as NotificationsViewModel
                scope.items(value as List<NotificationItem>, key = { it.id }) { item ->
                    Column(Modifier.fillMaxWidth().clickable(onClick = ActionCallback(vm, item, go)).padding(16.dp, 12.dp)) {
                        Text(item.title, fontWeight = if (item.read) FontWeight.Normal else FontWeight.Bold)
                        Text(item.body)
                    }
                }
            }
            else -> {
                // The seller's products to pick for a stock move.
                val vm = other as ReportViewModel
                val strings = router as ChatStrings
                scope.items(value as List<SellerProductRow>, key = { it.id }) { row ->
                    TextButton({ vm.selectProduct(row.id, null) }, Modifier.fillMaxWidth()) {
                        Row {
                            Text(row.titleTk.ifBlank { row.titleRu }, Modifier.weight(1f))
                            Text("${row.stock} ${strings.pieces}")
                        }
                    }
                }
            }
        }
        return Unit
    }
}
