package app.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.ui.AppRouter
import libnames.invokeComposable
import tm.market.data.NearbyShop
import tm.market.data.ShopCard

/**
 * An item of a row: a nearby shop's tile ([kind] 1, [nearbyShopItems]) or a shop card (3, [shopCardItems]), which
 * open the shop through [target] (the router), or a quick option chip (4), handed to [target] (a `(String) -> Unit`)
 * when tapped.
 */
class RowItemContent(private val items: List<*>, private val target: Any?, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        if (kind == 1 || kind == 3) {
            val row = ItemBody()
            if (kind == 1) row.nearbyShopItems(items as List<NearbyShop>, target as AppRouter)
            else row.shopCardItems(items as List<ShopCard>, target as AppRouter)
            row.content(scope, index)
        } else {
            val option = items[index] as String
            SuggestionChip({ (target as (String) -> Unit)(option) }, { Text(option) })
        }
    }
}

/** The item body that a first-commit row function (RowItemContent.kt's, orderItemList) hands to `items`, kept to be drawn at an index. */
internal class ItemBody : LazyListScope {
    lateinit var content: @Composable LazyItemScope.(Int) -> Unit

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        content = itemContent
    }

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) = Unit

    @ExperimentalFoundationApi
    override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) = Unit
}
