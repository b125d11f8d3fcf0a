/*
 * Renders one horizontal row of the home feed, chosen by kind, and casts the untyped first and
 * third constructor arguments to what that kind needs. Categories and shops come from a
 * HomeResponse, and section cards come from a HomeSection. Each row is a LazyRow whose items are
 * keyed by id. HomeItemKey supplies the item keys of the "for you" grid rows, built from each
 * row's first card.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.ShopLogo
import app.cart.ui.VerifiedBadge
import app.cart.ui.categoryIcon
import app.chat.ui.AppRouter
import app.dice.ChatStrings
import app.ui.theme.LocalAppTheme
import components.ProductCardItem
import libnames.invokeComposable
import tm.market.data.HomeResponse
import tm.market.data.HomeSection
import tm.market.data.ProductCard

/**
 * Horizontal rows of the home feed: kind 7 the categories (response, router, chosen region), a tap
 * opens the category's products in that region; kind 8 the shops (response, router, strings); kind 6
 * a section's products (section, router, the card's favourite callback).
 */
class HomeRowContent(private val first: Any, private val router: AppRouter, private val third: Any, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The theme palette is read once, and every branch uses it.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        val palette = LocalAppTheme.current
        // Any kind other than 7 or 8 takes the section branch, whose third argument must be a
        // callback.
        when (kind) {
            7 -> {
                // Reading the region's value here subscribes this item to it, so a new region
                // recomposes the row and later taps filter by it.
                @Suppress("UNCHECKED_CAST")
                val region = (third as MutableState<String?>).value
                // PaddingValues(16.dp) pads all four sides, unlike the other two rows, which pad
                // only horizontally.
                LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Keys must be unique within the LazyRow, so a repeated category id makes it
                    // throw.
                    items((first as HomeResponse).categories, key = { it.id }) { c ->
                        Column(
                            Modifier.width(72.dp).clickable { router.navigateToList(categoryName = c.name, categoryId = c.id, loc = region) },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The 48 dp tile minus 12 dp of padding on each side leaves 24 dp for
                            // the glyph, drawn in the accent colour on the soft accent background.
                            Icon(
                                categoryIcon(c.icon), contentDescription = null, tint = palette.accent,
                                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)).background(palette.accentSoft).padding(12.dp),
                            )
                            Spacer(Modifier.height(4.dp))
                            // Long category names wrap to two lines and then end in an ellipsis,
                            // within the 72 dp column.
                            Text(c.name, fontSize = 12.sp, maxLines = 2, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
            }
            // Shop cards are 96 dp wide, and a tap opens the shop by its id.
            8 -> LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items((first as HomeResponse).shops, key = { it.id }) { shop ->
                    Column(
                        Modifier.width(96.dp).clickable { router.openShop(shop.id) },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The logo is drawn round at size 56.
                        ShopLogo(shop.logo, shop.name, 56, circle = true)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Weight with fill false lets the name shrink to leave room for the
                            // badge without stretching when it is short.
                            Text(shop.name, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f, false))
                            // The badge appears only for verified shops.
                            if (shop.verified) VerifiedBadge()
                        }
                        // Here third is the strings object, which formats the shop's product
                        // count.
                        Text((third as ChatStrings).formatProducts(shop.productCount), fontSize = 11.sp, color = palette.textSecondary)
                    }
                }
            }
            else -> {
                // In the section branch, third is the callback that receives a card when its
                // favourite is toggled.
                @Suppress("UNCHECKED_CAST")
                val onFavorite = third as (Any?) -> Unit
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Cards are keyed by product id and are 150 dp wide each.
                    items((first as HomeSection).items, key = { it.id }) { card: ProductCard ->
                        ProductCardItem(card, { router.openProduct(card.id) }, { onFavorite(card) }, Modifier.width(150.dp))
                    }
                }
            }
        }
    }
}

/** The key of a "for you" row: its first card's id. */
class HomeItemKey(@Suppress("unused") private val kind: Int) : (List<*>) -> Any {
    /**
     * For a row whose first card has id 42, the key is "foryou_42", and an empty row throws
     * NoSuchElementException from first().
     */
    override fun invoke(row: List<*>): Any = "foryou_" + (row.first() as ProductCard).id
}
