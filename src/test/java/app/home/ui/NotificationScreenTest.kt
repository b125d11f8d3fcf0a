package app.home.ui

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.network.AppContainer
import app.seller.onAllNodesWithTextCount
import app.ui.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import app.seller.SELLER_PASSWORD
import app.seller.SELLER_PHONE
import kotlinx.coroutines.runBlocking
import stubs.server.ApiStandIn
import tm.market.data.CartUpdate
import tm.market.data.CreateOrder
import tm.market.data.NewMessage
import tm.market.data.StatusBody
import stubs.server.notify
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** The notifications list: a tap marks one read and opens its link, mark all read, the last seen id, errors. */
@RunWith(AndroidJUnit4::class)
class NotificationScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    private fun open(container: AppContainer) = compose.setContent {
        val nav = rememberNavController()
        AppTheme(isDark = false) {
            ProvideAppStrings("en") {
                NavHost(nav, "notifications") {
                    composable("notifications") { NotificationScreen(container, AppRouter(nav)) }
                    // The pattern has to match the route that AppRouter navigates to for an order;
                    // placed is accepted but not printed.
                    composable("order/{id}?placed={placed}") { Text("order ${it.arguments?.getString("id")}") }
                    composable("chat/{id}") { Text("chat ${it.arguments?.getString("id")}") }
                }
            }
        }
    }

    /**
     * getValue throws when the state has no notification list for user 1.
     */
    private fun buyerItems() = standIn.state.notifications.getValue(1L)

    /** Waits for what the app's background work does, letting the main looper run meanwhile. */
    private fun idleUntil(condition: () -> Boolean) = compose.waitUntil(60_000) { compose.waitForIdle(); condition() }

    @Test
    fun aTapMarksTheNotificationReadAndOpensItsOrder() {
        // Added before startApp, so the screen's first load already includes it; its link
        // "order:7" is expected to open the order route with id 7.
        val shipped = standIn.state.notify(1L, "order_status", "Order #7 shipped", "On its way", "order:7")
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Order #7 shipped") > 0 }
        compose.onNodeWithText("Order #7 shipped").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("order 7") > 0 }
        idleUntil { buyerItems().single { it.id == shipped.id }.read }
        // The other unread one stays unread, and the badge counts it.
        assertTrue(buyerItems().any { !it.read })
        idleUntil { container.notificationCount.value == 1 }
    }

    @Test
    fun aShippedLineAndTheShopsReplyArriveInTheBuyersListAndBadge() {
        val buyer = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        // The buyer puts product 21 in the cart and places an order, which gives shop 1 an order
        // line to ship.
        val order = runBlocking {
            buyer.api.setCartItem(CartUpdate(21L, 1))
            buyer.api.createOrder(CreateOrder(city = "Ashgabat", address = "Magtymguly 1", recipientName = "Aýna", recipientPhone = BUYER_PHONE, paymentMethod = "cash"))
        }
        val seller = startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container
        runBlocking {
            // Ships only the line that belongs to shop 1, then sends a message in chat 1; each
            // should produce a notification for the buyer.
            seller.api.setItemStatus(order.items.first { it.shopId == 1L }.id, StatusBody("shipped"))
            seller.api.sendMessage(1L, NewMessage("Sent it today"))
        }
        // The buyer signs in after both events, so the first load of the list already sees them.
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Order #${order.id}: shipped") > 0 }
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Sent it today") > 0 }
        // The seed's unread one, the shipped line and the message.
        idleUntil { container.notificationCount.value == 3 }
        // The message's notification links to chat 1, which the placeholder route prints as "chat
        // 1".
        compose.onNodeWithText("Sent it today").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("chat 1") > 0 }
    }

    @Test
    fun markAllReadClearsTheUnreadAndTheBadge() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Mark all as read") > 0 }
        compose.onNodeWithText("Mark all as read").performClick()
        idleUntil { buyerItems().all { it.read } }
        idleUntil { container.notificationCount.value == 0 }
        // With nothing unread left, the button is no longer shown.
        assertEquals(0, compose.onAllNodesWithTextCount("Mark all as read"))
    }

    @Test
    fun theNewestShownIdIsKeptAndNeverGoesBack() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        val prefs = container.app.getSharedPreferences("tm_notify", Context.MODE_PRIVATE)
        // commit writes synchronously, so the screen reads 1 as the last seen id from its first
        // composition.
        prefs.edit().putLong("lastId", 1L).commit()
        open(container)
        // Showing the list raises the stored id from 1 to 2, the newest id among the shown
        // notifications.
        idleUntil { prefs.getLong("lastId", 0L) == 2L }
        // Set above any shown id, so a later save has to keep 40 rather than lowering it back to
        // 2.
        prefs.edit().putLong("lastId", 40L).commit()
        compose.onNodeWithText("Mark all as read").performClick()
        idleUntil { buyerItems().all { it.read } }
        // Lets any save that follows mark-all-read finish before the stored id is checked.
        compose.waitForIdle()
        assertEquals(40L, prefs.getLong("lastId", 0L))
    }

    @Test
    fun aGuestSeesTheServersRefusalWithRetry() {
        // No phone or password is given, so the requests go out as a guest and the server refuses
        // them.
        val container = startApp(standIn.url).container
        open(container)
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Retry", substring = true) > 0 }
        // The failed load shows no notification titles, so this one must not appear.
        assertEquals(0, compose.onAllNodesWithTextCount("Spring sale"))
    }
}
