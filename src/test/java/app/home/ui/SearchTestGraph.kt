/*
 * Hosts the search screens in a NavHost of their own, with the light theme and English strings, so
 * a test can start at any search route with a given container. SearchGraph builds one AppRouter
 * for its nav controller and hands it to onRouter, which is how a test gets the router. count and
 * waitForText are shared helpers used by the other tests: count finds all nodes with a text, and
 * waitForText polls count for up to a minute.
 */
package app.home.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.cart.ui.SearchScreens
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.network.AppContainer
import app.ui.theme.AppTheme

/**
 * The search routes as the route table registers them, each drawn by its entry function with the composer
 * handed on; product and sign-in are placeholders that show where a tap led.
 */
@Composable
fun SearchGraph(container: AppContainer, start: String, onRouter: (AppRouter) -> Unit = {}) {
    val nav = rememberNavController()
    // Keyed on nav, so onRouter runs again only when the controller changes, not on every
    // recomposition.
    val go = remember(nav) { AppRouter(nav).also(onRouter) }
    AppTheme(isDark = false) {
        ProvideAppStrings("en") {
            NavHost(nav, start) {
                composable("search") { SearchHistoryScreen(container, go, currentComposer, 8) }
                composable("catalog") { SearchScreens.showSearchScreen(container, go, currentComposer, 8) }
                composable("favorites") { SearchPage(container, go, currentComposer, 8) }
                composable("search/image") { ChatScreens.showChatScreen(container, go, currentComposer, 8) }
                // Every query argument is optional: the two ids default to 0, discount to false,
                // and the four strings to null.
                composable(
                    "list?title={title}&category={category}&q={q}&shop={shop}&discount={discount}&sort={sort}&region={region}",
                    listOf("category", "shop").map { navArgument(it) { type = NavType.LongType; defaultValue = 0L } } +
                        navArgument("discount") { type = NavType.BoolType; defaultValue = false } +
                        listOf("title", "q", "sort", "region").map { navArgument(it) { type = NavType.StringType; nullable = true } },
                ) { e ->
                    val a = e.arguments!!
                    // An id of 0 and a blank string both become null, so list?category=2 gives
                    // category 2, no shop, no query and an empty title.
                    FilterPanel(
                        container, go, a.getString("title") ?: "", a.getLong("category").takeIf { it > 0L },
                        a.getString("q")?.ifBlank { null }, a.getLong("shop").takeIf { it > 0L }, a.getBoolean("discount"),
                        a.getString("sort")?.ifBlank { null }, a.getString("region")?.ifBlank { null }, currentComposer, 8,
                    )
                }
                // Placeholders print the id or a fixed text, so a test can tell where navigation
                // went.
                composable("product/{id}", listOf(navArgument("id") { type = NavType.LongType })) { Text("product " + it.arguments!!.getLong("id")) }
                composable("login") { Text("sign-in screen") }
            }
        }
    }
}

/**
 * Counts every node whose text matches, returning 0 rather than failing when there is none.
 */
fun ComposeTestRule.count(text: String, substring: Boolean = false) = onAllNodesWithText(text, substring).fetchSemanticsNodes().size

/**
 * Polls for up to 60 seconds; waitUntil fails the test if the text has not appeared by then.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(60_000) { count(text, substring) > 0 }
