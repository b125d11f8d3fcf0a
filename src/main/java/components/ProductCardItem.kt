/*
 * Draws one product card as a column: a square cropped photo with an optional favourite heart over
 * its top-right corner, then price, old price, title and shop name. Colours come from
 * LocalAppTheme and the heart's content description from LocalAppStrings.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dice.LocalAppStrings
import app.ui.theme.LocalAppTheme
import coil.compose.AsyncImage
import tm.market.data.ProductCard

/**
 * A product card of the lists and rows: photo, price (the old one struck through), title, shop. With
 * [onFavorite] the photo carries the heart that toggles the favourite.
 */
@Composable
fun ProductCardItem(card: ProductCard, onClick: () -> Unit, onFavorite: (() -> Unit)?, modifier: Modifier? = null) {
    val palette = LocalAppTheme.current
    val strings = LocalAppStrings.current
    // The clip comes before background and clickable, so both the fill and the click ripple keep
    // the 12 dp rounded corners.
    Column(
        (modifier ?: Modifier)
            .clip(RoundedCornerShape(12.dp))
            .background(palette.surface)
            .clickable(onClick = onClick),
    ) {
        // A Box lets the heart be aligned over the photo instead of stacked below it.
        Box {
            // Full width with aspectRatio(1f) makes the photo square, so a 160 dp wide card gets a
            // 160 dp high image; surfaceMuted shows behind it while nothing is drawn.
            AsyncImage(
                model = card.image,
                contentDescription = card.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).background(palette.surfaceMuted),
            )
            // A null onFavorite hides the heart entirely, while the card's own click still goes to
            // onClick.
            if (onFavorite != null) {
                IconButton(onClick = onFavorite, modifier = Modifier.align(Alignment.TopEnd)) {
                    // Shows a filled heart for a favourite and an outline otherwise; it only
                    // changes when the caller passes a card with the new isFavorite.
                    Icon(
                        if (card.isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                        contentDescription = strings.favorites,
                        tint = palette.accent,
                    )
                }
            }
        }
        Column(Modifier.padding(8.dp)) {
            Text(formatPrice(card.price), fontWeight = FontWeight.Bold, fontSize = 15.sp)
            // The struck-through line appears only when oldPrice is non-null.
            card.oldPrice?.let {
                Text(formatPrice(it), color = palette.textSecondary, fontSize = 12.sp, textDecoration = TextDecoration.LineThrough)
            }
            // Long titles are cut to two lines with an ellipsis.
            Text(card.title, maxLines = 2, overflow = TextOverflow.Ellipsis, fontSize = 13.sp)
            // The shop name is optional and kept to one line.
            card.shopName?.let { Text(it, color = palette.textSecondary, fontSize = 12.sp, maxLines = 1) }
        }
    }
}
