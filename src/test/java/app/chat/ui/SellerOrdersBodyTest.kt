/*
 * Seeds one order with two items on the ApiStandIn server, signs in as the seller and renders
 * ScreenContent for a SellerOrderViewModel inside a Scaffold. The test taps the Confirmed filter
 * chip and waits until exactly one item row is listed, then taps that row's On the way button. It
 * then waits until the row leaves the filtered list and reads the server's order. Only the
 * confirmed item may change to shipped; the other must stay new.
 */
package app.chat.ui

import androidx.activity.ComponentActivity
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dice.LoadedState
import app.dice.LocalAppStrings
import app.dice.ProvideAppStrings
import app.seller.SELLER_PASSWORD
import app.seller.SELLER_PHONE
import app.seller.SellerOrderViewModel
import app.seller.onAllNodesWithTextCount
import app.ui.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import libnames.asFunction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import stubs.server.OrderRecord
import tm.market.data.Order
import tm.market.data.OrderItem
import tm.market.startApp

/** The seller's orders body (ScreenContent kind 5): the status filter and an item moved on to its next status. */
@RunWith(AndroidJUnit4::class)
class SellerOrdersBodyTest {
    @get:Rule
    @OptIn(ExperimentalTestApi::class)
    val compose = createAndroidComposeRule<ComponentActivity>(Dispatchers.Main)
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun aConfirmedItemIsShipped() {
        // mapIndexed makes the two items differ only in id (1 and 2) and status, so the status
        // filter alone decides which row is listed.
        standIn.state.orders += OrderRecord(
            1, Order(
                1, "new", "cash", "Aýna", "+99361111111", "Ashgabat", "Magtymguly 1", itemsTotal = 480, deliveryFee = 0,
                total = 480, createdAt = "2026-12-01T10:00:00Z",
                items = listOf("new", "confirmed").mapIndexed { i, status ->
                    OrderItem(i + 1L, 2, 21, 1, "Ak Ýol", "Cotton T-shirt", "M", null, 120, 2, status)
                },
            ),
        )
        // Signs in with the seller's phone and password against standIn's url, so the view model's
        // requests carry the seller's session.
        val vm = SellerOrderViewModel(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container)
        compose.setContent {
            AppTheme(isDark = false) {
                ProvideAppStrings("en") {
                    val router = AppRouter(rememberNavController())
                    // The load state handed to ScreenContent starts already loaded with Unit.
                    val loaded = remember { mutableStateOf<app.dice.LoadState>(LoadedState(Unit)) }
                    Scaffold(content = asFunction(ScreenContent(LocalAppStrings.current, vm, loaded, LocalContext.current, router)))
                }
            }
        }
        // Matches nodes whose semantics role is Button; below, it is both excluded (to pick the
        // chip) and required (to pick the status action).
        val button = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        // The filter chip, not a new item's button of the same word.
        compose.onNode(hasText("Confirmed") and hasClickAction() and !button).performClick()
        // One row with Qty: 2 means the filter hides the new item and keeps the confirmed one.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Qty: 2", substring = true) == 1 }
        val ship = hasText("On the way") and button
        compose.onNode(ship).performClick()
        // No rows left: the item has moved on to shipped and no longer matches the Confirmed
        // filter.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Qty: 2", substring = true) == 0 }
        // single() also fails if the tap created or removed an order.
        assertEquals(listOf("new", "shipped"), standIn.state.orders.single().order.items.map { it.status })
    }
}
