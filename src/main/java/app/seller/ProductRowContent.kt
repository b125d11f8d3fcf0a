/*
 * Lays out the seller cabinet's product list. Each row shows the image, the title, the price with
 * stock when stock is in range, view and favorite counts for active products, any rejection reason
 * and a status badge, followed by a divider. sellerProductRows gives the LazyListScope one item
 * per row, keyed by product id, so rows keep their identity when the list changes.
 */
package app.seller

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.SellerStatsHelper
import app.theme.cardColor
import app.theme.secondaryTextColor
import app.util.StatusBadge
import app.util.formatPrice
import coil.compose.AsyncImage
import tm.market.data.SellerProductRow

/**
 * Takes the whole list and an index rather than the row itself, matching how sellerProductRows
 * calls it from items.
 */
@Composable
    private fun ProductRowContent(
        rows: List<SellerProductRow>,
        index: Int,
        onClick: (SellerProductRow) -> Unit,
        isRussian: Boolean,
        helper: SellerStatsHelper,
    ) {
        val row = rows[index]
        // Clickable comes before padding, so the padded margin is part of the tap area too.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick(row) }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AsyncImage(
                model = row.image,
                contentDescription = null,
                modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)).background(cardColor()),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                // isRussian is true only when the strings' lang is "ru"; every other language
                // shows titleTk.
                Text(if (isRussian) row.titleRu else row.titleTk, maxLines = 2, overflow = TextOverflow.Ellipsis)
                // Stock values of 9000 and above are treated as unlimited and not shown
                val priceText = if (row.stock >= 0 && row.stock < 9000) {
                    val stock = row.stock
                    // The helper picks one of the four localized texts; stock 5 yields the price,
                    // a middle dot and a stock line such as "In stock: 5".
                    formatPrice(row.price) + " · " + helper.pick(
                        "Ammarda: $stock",
                        "На складе: $stock",
                        "In stock: $stock",
                        "Stokta: $stock",
                    )
                } else {
                    // Negative stock also lands here, showing the price alone.
                    formatPrice(row.price)
                }
                Text(priceText, color = secondaryTextColor(), fontSize = 13.sp)
                // Views and favorites appear only when the status is exactly "active"; any other
                // status, such as a rejected one, skips them.
                if (row.status == "active") {
                    val views = row.views
                    val favorites = row.favorites
                    Text(
                        helper.pick(
                            "Görenler: $views · Halanlar: $favorites",
                            "Просмотры: $views · В избранном: $favorites",
                            "Views: $views · Favorites: $favorites",
                            "Görüntülenme: $views · Favori: $favorites",
                        ),
                        color = secondaryTextColor(),
                        fontSize = 12.sp,
                    )
                }
                // A rejection reason is shown in the theme's error color whenever the row carries
                // one.
                if (row.rejectReason != null) {
                    Text(row.rejectReason, color = MaterialTheme.colorScheme.error, fontSize = 12.sp)
                }
            }
            StatusBadge(row.status)
        }
        // The divider sits outside the Row, so it is not part of the click area and is not inset
        // by the row's padding.
        HorizontalDivider(color = cardColor())
    }

/** The cabinet's products tab: one row a product, titled in the strings' language; a tap hands the product to [onClick]. */
fun LazyListScope.sellerProductRows(rows: List<SellerProductRow>, onClick: (SellerProductRow) -> Unit, strings: SellerStatsHelper) =
    items(rows.size, key = { rows[it].id }) { ProductRowContent(rows, it, onClick, strings.lang == "ru", strings) }
