package app.chat.ui

import androidx.compose.runtime.Composable
import app.home.ui.showShopCard
import tm.market.data.ShopCard

/** A shop list row (MarketScreenContent's shop list): the shop card row that opens the shop. */
@Composable
fun ShopRow(shop: Any?, router: AppRouter) {
    val card = shop as ShopCard
    showShopCard(card) { router.navigateToShop(card.id) }
}
