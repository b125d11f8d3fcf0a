package app.home.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.ShoppingBag
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.ui.AppRouter
import app.network.AppContainer
import libnames.invokeComposable

/** The shop screens as the route table and the merged screen bodies call them. */
object ShopComposables {
    /** Route "shop/{id}". */
    @JvmStatic fun showPromotedBanner(container: AppContainer, go: AppRouter, shopId: Long, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.showShopRoute(container, go, shopId) }

    /** Route "following": the shops the user follows. */
    @JvmStatic fun showShopRoute(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        invokeComposable(composer) { showShopsRoute(container, go) }

    /** Route "following" as the second route table (ScreenRouter) names it. */
    @JvmStatic fun showShopScreen(container: AppContainer, go: AppRouter, composer: Composer, changed: Int) =
        showShopRoute(container, go, composer, changed)

    /** The shop's "About" details (ShopItemContent). */
    @JvmStatic fun showShopDetails(shop: tm.market.data.PublicShop, onCall: (String) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.showShopDetails(shop, onCall) }

    /** A shop card of the home feed (ActionLambda's last kind). */
    @JvmStatic fun showShopCard(shop: tm.market.data.ShopCard, onClick: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.showShopCard(shop, onClick) }

    /** A row of the shop's "About" tab (DispatchAction's last kind): the icon, the label and the value. */
    @JvmStatic fun showSectionHeader(changed: Int, icon: ImageVector, label: String, value: String, composer: Composer) =
        invokeComposable(composer) { showInfoRow(icon, label, value) }
}

/** Icons of the shop's "About" rows. */
val LocationIcon: ImageVector get() = Icons.Outlined.LocationOn
val ResponseRateIcon: ImageVector get() = Icons.AutoMirrored.Filled.Reply
val SoldIcon: ImageVector get() = Icons.Outlined.ShoppingBag
