package app.chat.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cart.ui.ShopLogo
import app.cart.ui.VerifiedBadge
import app.dice.ChatStrings
import tm.market.data.ShopCard

/** The inside of a shop card of a shops row: logo, name with the verified mark, product count. */
@Composable
fun ShopCardContent(card: ShopCard, strings: ChatStrings) {
    Column(Modifier.padding(10.dp)) {
        ShopLogo(card.logo, card.name, 56, circle = true)
        Row(Modifier.padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(card.name, Modifier.weight(1f, fill = false), fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (card.verified) {
                Spacer(Modifier.width(4.dp))
                VerifiedBadge(Modifier.size(14.dp))
            }
        }
        Text(strings.productsCount(card.productCount), color = Colors.subtitle, fontSize = 12.sp)
    }
}
