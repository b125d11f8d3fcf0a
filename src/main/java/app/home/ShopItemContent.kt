/*
 * Draws the body of one nearby-shop card as a centered column. At the top is a small distance pill
 * aligned to the end edge. Below it come the shop's logo, its name, either a verified badge or a
 * rating, and a secondary text line. Every value is read from the given NearbyShop, and
 * ErrorMessages supplies the distance unit labels and the product-count fallback text.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart.ui.CartStyles
import app.cart.ui.RatingBar
import app.cart.ui.VerifiedBadge
import app.cart.ui.VerifiedIcon
import app.dice.ErrorMessages
import app.theme.AppColors
import tm.market.data.Geo
import tm.market.data.NearbyShop

@Composable
internal fun ShopItemContent(shop: NearbyShop, strings: ErrorMessages) {
    Column(modifier = Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // align(End) overrides the column's centered alignment for this pill only. Its background
        // is the secondary text color at 12% opacity, matching the icon and text tint inside it.
        Surface(modifier = Modifier.align(Alignment.End), shape = RoundedCornerShape(8.dp), color = AppColors.TextSecondary.copy(alpha = 0.12f)) {
            Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Outlined.LocationOn, null, modifier = Modifier.size(12.dp), tint = AppColors.TextSecondary)
                Spacer(Modifier.width(2.dp))
                // The raw distanceM value goes to Geo.formatDistance together with both unit
                // labels, which decides how the distance is written and which unit is used.
                Text(Geo.formatDistance(shop.distanceM, strings.meterUnit, strings.kilometerUnit), color = AppColors.TextSecondary, fontSize = CartStyles.sp(11), fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.height(4.dp))
        VerifiedIcon(shop.logo, shop.name, 56, null, true)
        Spacer(Modifier.height(8.dp))
        Text(shop.name, fontSize = CartStyles.sp(13), fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
        // A verified shop shows the badge in place of its rating, so no rating is ever displayed
        // for a verified shop here.
        if (shop.verified) VerifiedBadge() else RatingBar(shop.rating)
        // A shop with a null address shows its product count label instead. Either text is kept to
        // a single line and cut with an ellipsis.
        Text(shop.address ?: strings.productCountLabel(shop.productCount), color = AppColors.TextTertiary, fontSize = CartStyles.sp(11), overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
