package app.chat.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Category
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.dice.ChatStrings
import app.network.AppContainer
import libnames.invokeComposable

/** A tab of the bottom navigation bar: the route it opens and its icon. */
class Tab(val route: String, val icon: ImageVector)

/** The bottom bar's tabs, in order; the cart and messages tabs carry the badges of AppContainer. */
val navItems = listOf(
    Tab("home", Icons.Outlined.Home),
    Tab("catalog", Icons.Outlined.Category),
    Tab("cart", Icons.Outlined.ShoppingCart),
    Tab("messages", Icons.Outlined.ChatBubbleOutline),
    Tab("profile", Icons.Outlined.Person),
)

object MainTabs {
    @JvmField val tabs: List<Tab> = navItems

    /** The app's root (tm.market.AppContent, MainActivity's content) as SessionDispatcher's mode 0 calls it. */
    @JvmStatic fun TabScreen(container: AppContainer, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        invokeComposable(composer) { tm.market.AppContent(container) }
}

/** The tab's label in the session's language. */
@Composable
fun NavItemLabel(item: Tab, strings: ChatStrings) {
    Text(
        when (item.route) {
            "home" -> strings.home
            "catalog" -> strings.catalog
            "cart" -> strings.cart
            "messages" -> strings.messages
            else -> strings.profile
        },
    )
}

/** The badge of a tab icon: the count. */
@Composable
fun TabBadge(count: Int, @Suppress("UNUSED_PARAMETER") kind: Int) {
    Badge { Text(count.toString()) }
}

/** A tab's icon without a badge. */
@Composable
fun TabIcon(@Suppress("UNUSED_PARAMETER") kind: Int, tab: Tab) {
    Icon(tab.icon, contentDescription = null)
}
