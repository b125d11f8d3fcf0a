/*
 * Renders the screen for one navigation destination. RouteContent holds a dependency container, a
 * router and a fixed case index. When it is invoked with the back stack entry and a Composer, it
 * calls the single screen function that the index selects. Route arguments come from the entry's
 * Bundle: Long ids of zero or below become null, blank strings become null, and a missing kind
 * gets a default. The scope and changed arguments are ignored, and the call returns Unit.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.cart.ui.AccountCartScreen
import app.cart.ui.ChatBubble
import app.cart.ui.CheckoutForm
import app.cart.ui.SearchScreens
import app.home.ui.ChatScreens
import app.home.ui.HomeComposables
import app.home.ui.MainScreens
import app.home.ui.NotificationScreen
import app.home.ui.OrderComposables
import app.home.ui.ProductComponents
import app.home.ui.QuestionScreen
import app.home.ui.ReviewsScreen
import app.home.ui.SearchHistoryScreen
import app.home.ui.SearchPage
import app.home.ui.ShopComposables
import app.home.ui.FilterPanel
import app.network.AppContainer
import app.seller.CategoryEditScreen
import app.seller.MarketScreens
import app.seller.OrderFormScreen
import app.seller.ProductScreen
import app.seller.SettingsScreen

/**
 * Because caseIndex is fixed at construction, one instance always draws the same screen, and
 * dependency and navigator are forwarded unchanged.
 */
class RouteContent(
    val dependency: AppContainer,
    val navigator: AppRouter,
    val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override operator fun invoke(composableScope: Any?, backStackEntry: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Both casts throw ClassCastException unless the caller passes a NavBackStackEntry second
        // and a Composer third.
        val entry = backStackEntry as NavBackStackEntry
        val composer = composerArg as Composer
        // Indexes 0 to 28 each map to one screen, and any other value, including a negative one,
        // reaches the product detail screen in the else branch.
        when (caseIndex) {
            0 -> {
                // Cases that read arguments use !!, so a destination without an argument Bundle
                // throws here.
                val arguments = entry.arguments!!
                // For example, if title is absent, category is 0 and q is "  ", the screen
                // receives "", null and null, and discount defaults to false.
                FilterPanel(dependency, navigator, arguments.getString("title") ?: "", arguments.getLong("category").takeIf { it > 0L }, (arguments.getString("q") ?: "").ifBlank { null }, arguments.getLong("shop").takeIf { it > 0L }, arguments.getBoolean("discount"), (arguments.getString("sort") ?: "").ifBlank { null }, (arguments.getString("region") ?: "").ifBlank { null }, composer, 8)
            }
            1 -> { MainScreens.showProfileScreen(dependency, navigator, composer, 8) }
            2 -> { CheckoutForm(dependency, navigator, composer, 8) }
            3 -> { HomeComposables.showRegionScreen(dependency, navigator, composer, 8) }
            4 -> { OrderComposables.orderOverviewScreen(dependency, navigator, composer, 8) }
            // This id is passed as read, so a missing id arrives as 0 rather than null.
            5 -> { OrderComposables.orderDetailScreen(dependency, navigator, entry.arguments!!.getLong("id"), entry.arguments!!.getBoolean("placed"), composer, 8) }
            6 -> { MainScreens.showMainScreen(dependency, navigator, composer, 8) }
            7 -> { NotificationScreen(dependency, navigator, composer, 8) }
            8 -> { SettingsScreen(dependency, navigator, composer, 8) }
            9 -> { OrderFormScreen(dependency, navigator, composer, 8) }
            10 -> { ProductScreen(dependency, navigator, composer, 8) }
            11 -> { ChatBubble.showChatBubble(dependency, navigator, composer, 8) }
            12 -> { SearchScreens.showSearchScreen(dependency, navigator, composer, 8) }
            13 -> { ChatBubble.showChatBubbleById(dependency, navigator, entry.arguments!!.getLong("id"), composer, 8) }
            14 -> { ShopComposables.showPromotedBanner(dependency, navigator, entry.arguments!!.getLong("id"), composer, 8) }
            15 -> { ShopComposables.showShopRoute(dependency, navigator, composer, 8) }
            16 -> { MainScreens.showStartScreen(dependency, navigator, composer, 8) }
            17 -> { QuestionScreen(dependency, navigator, entry.arguments!!.getLong("id"), composer, 8) }
            18 -> { ReviewsScreen(dependency, navigator, entry.arguments!!.getLong("id"), composer, 8) }
            19 -> { AccountCartScreen(dependency, navigator, composer, 8) }
            20 -> { MarketScreens.showHomeScreen(dependency, navigator, composer, 8) }
            // If kind is missing, "offline_sale" is used, and a product of 0 becomes null.
            21 -> { MarketScreens.showVariantMove(dependency, navigator, entry.arguments!!.getString("kind") ?: "offline_sale", entry.arguments!!.getLong("product").takeIf { it > 0L }, composer, 8) }
            22 -> { MarketScreens.showRecentOrders(dependency, navigator, composer, 8) }
            23 -> { MarketScreens.showQuestionScreen(dependency, navigator, composer, 8) }
            // Here an id of 0 becomes null, so the screen gets no id when the route carries none.
            24 -> { CategoryEditScreen(dependency, navigator, entry.arguments!!.getLong("id").takeIf { it > 0L }, composer, 8) }
            25 -> { SearchPage(dependency, navigator, composer, 8) }
            26 -> { MainScreens.showAccountScreen(dependency, navigator, composer, 8) }
            27 -> { SearchHistoryScreen(dependency, navigator, composer, 8) }
            28 -> { ChatScreens.showChatScreen(dependency, navigator, composer, 8) }
            else -> { ProductComponents.ProductDetailScreen(dependency, navigator, entry.arguments!!.getLong("id"), composer, 8) }
        }
        // The screen functions' results are dropped, and Unit is returned for every case.
        return Unit
    }
}
