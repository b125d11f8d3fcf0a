package app.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ui.AppRouter
import app.chat.ui.Colors
import app.chat.ui.ShopCardContent
import app.dice.LocalAppStrings
import app.home.ui.ShopItem
import libnames.invokeComposable
import tm.market.data.NearbyShop
import tm.market.data.ShopCard

/**
 * An item of a row: a nearby shop's tile ([kind] 1) or a shop card (3), which open the shop through [target] (the
 * router), or a quick option chip (4), handed to [target] (a `(String) -> Unit`) when tapped.
 */
class RowItemContent(private val items: List<*>, private val target: Any?, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            1 -> {
                val shop = items[index] as NearbyShop
                ShopItem(shop) { (target as AppRouter).openShop(shop.id) }
            }
            3 -> {
                val card = items[index] as ShopCard
                Surface(
                    Modifier.width(140.dp).clickable { (target as AppRouter).openShop(card.id) },
                    shape = RoundedCornerShape(12.dp),
                    color = Colors.card,
                    border = BorderStroke(1.dp, Colors.border),
                ) { ShopCardContent(card, LocalAppStrings.current) }
            }
            else -> {
                val option = items[index] as String
                SuggestionChip({ (target as (String) -> Unit)(option) }, { Text(option) })
            }
        }
    }
}
