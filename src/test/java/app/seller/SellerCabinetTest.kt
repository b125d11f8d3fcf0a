/*
 * Tests the seller cabinet, shop opening and shop settings screens, and drives
 * SellerOrderViewModel and OrderStatusAction directly, against ApiStandIn. show hosts
 * SellerCabinet, OpenStoreScreen and StoreSettingsScreen in one NavHost starting at a chosen
 * route, with text-only destinations for the report and the product editor so navigation shows up
 * as text. Orders are seeded through order(), one item per status. UI tests find controls by
 * UiStrings("en") text and poll until text appears, while the view-model tests idle the main
 * looper in each poll. Server effects are read back from standIn.state, sometimes under its lock.
 */
package app.seller

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.dice.UiStrings
import app.network.AppContainer
import app.ui.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiStandIn
import stubs.server.OrderRecord
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.data.Order
import tm.market.data.OrderItem
import tm.market.startApp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tm.market.data.ApiException

/** The seller cabinet, opening a shop and editing it. */
@RunWith(AndroidJUnit4::class)
class SellerCabinetTest {
    @get:Rule
    @OptIn(ExperimentalTestApi::class)
    // The screens' own scopes resume on the main thread, as in the app (navigation requires it).
    val compose = createAndroidComposeRule<ComponentActivity>(Dispatchers.Main)
    private val standIn = ApiStandIn()
    /**
     * Labels come from the same strings the screens show under ProvideAppStrings("en").
     */
    private val en = UiStrings("en")

    @After
    fun stop() = standIn.stop()

    /** Shows [start] of a graph with the cabinet, shop creation and shop settings. */
    private fun show(container: AppContainer, start: String) = compose.setContent {
        AppTheme(isDark = false) {
            ProvideAppStrings("en") {
                val nav = rememberNavController()
                val go = AppRouter(nav)
                NavHost(nav, start) {
                    composable("seller") { SellerCabinet(container, go) }
                    composable("seller/create") { OpenStoreScreen(container, go) }
                    composable("seller/shop-edit") { StoreSettingsScreen(container, go) }
                    composable("seller/report") { Text("report") }
                    // Shows "editor " plus the id argument, so a test can read which product was
                    // opened.
                    composable("seller/product/{id}") { Text("editor " + it.arguments?.getString("id")) }
                }
            }
        }
    }

    /**
     * Polls for up to 60 000 ms until at least one node with the text exists.
     */
    private fun waitForText(text: String) = compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(text) > 0 }

    /** Scrolls the orders list to the order item [id] (a card fills most of the test screen). */
    private fun scrollToOrderItem(id: Long) = compose.waitUntil(60_000) {
        // performScrollToKey throws while the list or the key is not there yet. runCatching turns
        // that into another poll, until it succeeds or waitUntil times out.
        runCatching { compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToKey(id) }.isSuccess
    }

    /**
     * Matching on text plus a click action picks the control rather than a label with the same
     * words.
     */
    private fun button(text: String) = compose.onNode(hasText(text) and hasClickAction())

    /**
     * Clears before typing so the new text replaces the field's content.
     */
    private fun typeInto(label: String, text: String) {
        compose.onNodeWithText(label).performTextClearance()
        compose.onNodeWithText(label).performTextInput(text)
    }

    /** An order of the buyer with one item of shop 1 for each of [statuses]. */
    private fun order(vararg statuses: String) = OrderRecord(
        1, Order(
            1, statuses.first(), "cash", "Aýna", "+99361111111", "Ashgabat", "Magtymguly 1", itemsTotal = 240L * statuses.size,
            deliveryFee = 0, total = 240L * statuses.size, createdAt = "2026-12-01T10:00:00Z",
            items = statuses.mapIndexed { i, status -> OrderItem(i + 1L, 2, 21, 1, "Ak Ýol", "Cotton T-shirt", "M", null, 120, 2, status) },
        ),
    )

    @Test
    fun theCabinetShowsTheShopStatsAndProducts() {
        // Two new items and one delivered one are seeded. The stats show the new-orders tile and
        // formatPrice(240), a single item's total.
        standIn.state.orders += order("new", "new", "delivered")
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller")
        waitForText("Ak Ýol")
        compose.onNodeWithText(en.newOrders).assertExists()
        compose.onNodeWithText(app.cart.ui.formatPrice(240)).assertExists()
        compose.onNodeWithText(en.products).performClick()
        waitForText("Running shoes")
        // After the pending filter is chosen, the listed product no longer appears.
        compose.onNodeWithText(en.filterName("pending")).performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Running shoes") == 0 }
    }

    @Test
    fun theAccountingPanelOpensTheReport() {
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller")
        waitForText(en.sellerPanelTitle)
        button(en.sellerReportLabel).performScrollTo().performClick()
        waitForText("report")
    }

    @Test
    fun aTappedProductOpensInTheEditor() {
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller")
        waitForText(en.newOrders)
        compose.onNodeWithText(en.products).performClick()
        waitForText("Running shoes")
        compose.onNodeWithText("Running shoes").performClick()
        // The tap opens route seller/product/1, whose text destination shows "editor 1".
        waitForText("editor 1")
    }

    @Test
    fun theNewOrdersTileOpensTheOrdersTabWhereAnItemIsConfirmed() {
        // The tile opens the orders tab for new items, so only the new item's "Qty: 2" line shows
        // and the shipped one is hidden.
        standIn.state.orders += order("new", "shipped")
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller")
        waitForText(en.newOrders)
        button(en.newOrders).performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Qty: 2", substring = true) == 1 }
        // The status button is scoped to the card holding the item's title, so the click acts on
        // that item alone.
        val confirm = hasText(en.getOrderStatusName("confirmed")) and hasClickAction() and hasAnyAncestor(hasText("Cotton T-shirt · M"))
        compose.onNode(confirm).performClick()
        // Once confirmed, the item leaves the new-items list, which then shows the empty message.
        waitForText(en.noOrders)
        assertEquals(listOf("confirmed", "shipped"), synchronized(standIn.state) { standIn.state.orders.single().order.items.map { it.status } })
        compose.onNodeWithText(en.all).performClick()
        waitForText("confirmed")
        // A card fills most of the screen, so item 2 is scrolled into view before its status is
        // read.
        scrollToOrderItem(2L)
        waitForText("shipped")
    }

    @Test
    fun aStatusChangeTheServerRefusesIsShownInTheCabinet() {
        standIn.state.orders += order("new")
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller")
        waitForText(en.newOrders)
        button(en.newOrders).performClick()
        waitForText("Cotton T-shirt · M")
        // Clearing the server's orders before the click makes the status change fail with
        // not_found, which the cabinet shows as its message.
        synchronized(standIn.state) { standIn.state.orders.clear() }
        compose.onNode(hasText(en.getOrderStatusName("confirmed")) and hasClickAction() and hasAnyAncestor(hasText("Cotton T-shirt · M"))).performClick()
        waitForText(en.messageFor("not_found"))
    }

    @Test
    fun anOrderCardShowsThePaymentScreenshotAndWhenItCame() {
        val paid = order("new").copy(screenshotUrl = standIn.url + "uploads/1.jpg", screenshotReceivedAt = "2026-12-02T08:30:00Z")
        // A second order with id 2 and item id 5, created later and with no screenshot. It shows
        // without scrolling; order 1's card with its screenshot time needs a scroll to item 1.
        val unpaid = order("new").let { r -> r.copy(order = r.order.copy(id = 2, createdAt = "2026-12-03T09:00:00Z", items = r.order.items.map { it.copy(id = 5) })) }
        standIn.state.orders += listOf(paid, unpaid)
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller")
        waitForText(en.newOrders)
        button(en.newOrders).performClick()
        waitForText("Date: " + app.cart.ui.formatDateTime("2026-12-03T09:00:00Z"))
        scrollToOrderItem(1L)
        waitForText("Date: " + app.cart.ui.formatDateTime("2026-12-02T08:30:00Z"))
        // Only the paid order has a screenshot, and exactly one node carries the item's title as
        // its content description.
        assertEquals(1, compose.onAllNodesWithContentDescription("Cotton T-shirt · M").fetchSemanticsNodes().size)
    }

    @Test
    fun theOrdersAreFilteredByStatusAndAnItemMovesOn() {
        standIn.state.orders += order("new", "confirmed")
        val vm = SellerOrderViewModel(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container)
        // Filtering by "confirmed" lists only item 2, and by "new" only item 1. The action moves
        // item 1 on, which empties the new list.
        vm.updateKind("confirmed")
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); vm.state.value.orders.map { it.id } == listOf(2L) }
        vm.updateKind("new")
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); vm.state.value.orders.map { it.id } == listOf(1L) }
        OrderStatusAction(vm, vm.state.value.orders.single(), 2).invoke()
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); vm.state.value.orders.isEmpty() }
        // On the server item 1 is now shipped and the order's status reads confirmed.
        assertEquals(listOf("shipped", "confirmed"), standIn.state.orders.single().order.items.map { it.status })
        assertEquals("confirmed", standIn.state.orders.single().order.status)
    }

    @Test
    fun aRefusedStatusChangeIsReported() {
        standIn.state.orders += order("new")
        val vm = SellerOrderViewModel(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container)
        // Item 9 matches nothing on the server, so the status change is refused.
        val item = tm.market.data.SellerOrderItem(9, 1, 2, "Cotton T-shirt", price = 120, qty = 1, status = "new", recipientName = "",
            recipientPhone = "", city = "", address = "", paymentMethod = "cash", createdAt = "")
        var error: ApiException? = null
        // The collector is launched before the action so the event can reach it; first() takes one
        // event and completes.
        vm.viewModelScope.launch { error = vm.eventFlow.first() }
        OrderStatusAction(vm, item, 3).invoke()
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); error != null }
        assertEquals("not_found", error?.code)
        // The refusal leaves the stored item's status at "new".
        assertEquals("new", standIn.state.orders.single().order.items.single().status)
    }

    @Test
    fun aBuyerOpensAShopAndBecomesASeller() {
        // A buyer with no shop sees the no-shop message. After opening one, the new shop holds the
        // typed name, address and phone, and the session's role turns to "seller".
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        show(container, "seller")
        waitForText(en.noShopMessage)
        button(en.createShop).performClick()
        waitForText(en.storeName)
        typeInto(en.storeName, "Gül")
        typeInto(en.address, "Mary, Bazar 3")
        typeInto(en.phone, "+99365000777")
        button(en.openStore).performScrollTo().performClick()
        waitForText(en.shopPending)
        val shop = standIn.state.shops.last()
        assertEquals(Triple("Gül", "Mary, Bazar 3", "+99365000777"), Triple(shop.shop.name, shop.shop.address, shop.shop.phone))
        assertEquals("seller", container.session.current.user?.role)
    }

    @Test
    fun aServerRefusalOfTheNewShopIsShown() {
        // The seller already has a shop, so the server answers shop_exists, shown as its error,
        // and the shop count stays at 2.
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller/create")
        waitForText(en.storeName)
        typeInto(en.storeName, "Ikinji")
        button(en.openStore).performScrollTo().performClick()
        waitForText(en.error("shop_exists"))
        assertEquals(2, standIn.state.shops.size)
    }

    @Test
    fun theShopSettingsAreSaved() {
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller/shop-edit")
        waitForText("Ak Ýol")
        typeInto(en.storeName, "Ak Ýol 2")
        typeInto(en.address, "Ashgabat, Oguzhan 5")
        compose.onNodeWithText(en.websiteLabel).performScrollTo()
        // The address is typed with spaces around it, and the saved website has them trimmed.
        typeInto(en.websiteLabel, " https://akyol.example ")
        compose.onNodeWithText(en.storeKindName("grocery")).performScrollTo().performClick()
        compose.onNodeWithText(en.save).performClick()
        compose.waitUntil(60_000) { standIn.state.shops.first().shop.name == "Ak Ýol 2" }
        val shop = standIn.state.shops.first().shop
        assertEquals("Ashgabat, Oguzhan 5", shop.address)
        // Picking grocery adds it to the existing "store", so the saved kinds are both, in that
        // order.
        assertEquals(listOf("store", "grocery"), shop.kinds)
        assertEquals("https://akyol.example", shop.website)
    }

    @Test
    fun aPickedDocumentIsUploadedAndSavedWithTheShop() {
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller/shop-edit")
        waitForText("Ak Ýol")
        compose.onNodeWithText(en.addDocument).performScrollTo().performClick()
        // Robolectric records the picker started for a result. Answering it with the file's Uri
        // uploads the file as upload number count + 1, whose name appears in the form.
        val pick = shadowOf(compose.activity).nextStartedActivityForResult
        val upload = standIn.state.uploads.size + 1
        val file = File(compose.activity.cacheDir, "licence.pdf").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        shadowOf(compose.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitForText("$upload.jpg")
        compose.onNodeWithText(en.save).performClick()
        compose.waitUntil(60_000) { standIn.state.shops.first().shop.documents.isNotEmpty() }
        assertTrue("\u0007\u0008\u0009" in standIn.state.uploads.last())
        // The server keeps the file's bytes in its last upload, and the saved shop holds a single
        // document whose path ends with that upload's name.
        assertTrue(standIn.state.shops.first().shop.documents.single().endsWith("/uploads/$upload.jpg"))
    }

    @Test
    fun theShopKeepsAtLeastOneKind() {
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller/shop-edit")
        waitForText("Ak Ýol")
        // Starting from store alone: store off is refused, grocery on gives store and grocery,
        // store off leaves grocery, and grocery off is refused. The saved kinds end as grocery
        // alone.
        for (kind in listOf("store", "grocery", "store", "grocery")) button(en.storeKindName(kind)).performScrollTo().performClick()
        compose.onNodeWithText(en.save).performClick()
        compose.waitUntil(60_000) { standIn.state.shops.first().shop.kinds == listOf("grocery") }
    }

    @Test
    fun aTooShortShopNameIsRefused() {
        show(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, "seller/shop-edit")
        waitForText("Ak Ýol")
        // A one-letter name gets the validation error and leaves the server's name unchanged.
        typeInto(en.storeName, "A")
        compose.onNodeWithText(en.save).performClick()
        waitForText(en.error("validation"))
        assertEquals("Ak Ýol", standIn.state.shops.first().shop.name)
    }
}

