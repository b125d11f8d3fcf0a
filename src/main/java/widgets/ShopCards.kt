// The shop cards under the names the home's shop rows call them by: a nearby shop's tile and a followed shop's row.
package widgets

import androidx.compose.runtime.Composable
import app.home.ui.ShopItem
import app.home.ui.showShopCard
import tm.market.data.NearbyShop
import tm.market.data.ShopCard

@Composable
fun NearbyShopCard(shop: NearbyShop, onClick: () -> Unit) = ShopItem(shop, onClick)

@Composable
fun ShopCardItem(card: ShopCard, onClick: () -> Unit) = showShopCard(card, onClick)
