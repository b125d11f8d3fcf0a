package app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.home.ui.orderDetailScreen
import app.home.ui.orderOverviewScreen
import app.network.AppContainer
import app.ui.theme.AppTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.data.CartUpdate
import tm.market.data.CreateOrder
import tm.market.startApp
import java.io.File

/** Orders: the list, and an order's detail (cancel, buy again, review an item with a photo, rate the shop). */
@RunWith(AndroidJUnit4::class)
class OrdersTest {
    /**
     * Backed by a real ComponentActivity, so the photo test can read and answer the activity the
     * picker starts.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    /**
     * Set in signIn before every test.
     */
    private lateinit var container: AppContainer

    @Before
    fun signIn() {
        container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
    }

    @After
    fun stop() = standIn.stop()

    /** An order of two pieces of variant 21 (the cart emptied first), placed through the API as the buyer; [status] set as its seller would. */
    private fun placeOrder(status: String = "new"): Long = runBlocking {
        // The cart is emptied first so that the order holds only variant 21; the review test's
        // items.single() depends on this.
        container.api.clearCart()
        // Variant 21 with quantity 2; buy-again later expects the cart to hold exactly 21L to 2.
        container.api.setCartItem(CartUpdate(21, 2))
        // These recipient and address values are the ones the detail screen is asserted to show.
        val order = container.api.createOrder(CreateOrder(city = "Ashgabat", address = "Magtymguly 1", recipientName = "Aman", recipientPhone = "+99361000001", paymentMethod = "cash"))
        val record = standIn.state.orders.first { it.order.id == order.id }
        // The status is set on the order and on each item, so actions tied to item status (such as
        // reviews on "delivered") match the order.
        record.order = record.order.copy(status = status, items = record.order.items.map { it.copy(status = status) })
        order.id
    }

    /** The app's order routes, and the cart as a line of text. */
    private fun show(start: String) = compose.setContent {
        // Light theme and English strings are fixed, so the asserted labels are stable.
        AppTheme(isDark = false) {
            ProvideAppStrings("en") {
                val nav = rememberNavController()
                // remember keeps one router across recompositions.
                val router = remember { AppRouter(nav) }
                NavHost(nav, start) {
                    composable("orders") { orderOverviewScreen(container, router) }
                    // placed is an optional query argument that defaults to false: "order/7" opens
                    // the plain detail, while "order/7?placed=true" also shows "Order placed".
                    composable("order/{id}?placed={placed}", listOf(navArgument("id") { type = NavType.LongType },
                        navArgument("placed") { type = NavType.BoolType; defaultValue = false })) {
                        // Both arguments are declared (placed has a default), so the arguments
                        // bundle is expected to be present.
                        orderDetailScreen(container, router, it.arguments!!.getLong("id"), it.arguments!!.getBoolean("placed"))
                    }
                    // Placeholder destinations: a test knows navigation reached them when their
                    // text appears.
                    composable("cart") { Text("the cart") }
                    composable("home") { Text("the home screen") }
                    composable("catalog") { Text("the catalog") }
                }
            }
        }
    }

    /**
     * substring = true matches labels that only start with the given text, such as "Recipient: …".
     */
    private fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(60_000) { compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * onNode requires exactly one scrollable node, so the screen must have a single lazy
     * container.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text))

    /** The [n]th star of the review form in the dialog: its first clickable nodes, before the field and the buttons. */
    private fun star(n: Int) = compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[n - 1]

    private fun order(id: Long) = standIn.state.orders.first { it.order.id == id }.order

    @Test
    fun theListShowsTheOrdersWithTheirStatusAndOpensOne() {
        // A delivered order and then a new one, so that both status labels appear in the list.
        placeOrder("delivered")
        val id = placeOrder()
        show("orders")
        waitForText("Order #$id")
        compose.onNodeWithText("Delivered").assertExists()
        compose.onNodeWithText("New").assertExists()
        compose.onNodeWithText("Order #$id").performClick()
        // Waiting for the recipient line shows that the click opened the detail screen.
        waitForText("Recipient", substring = true)
        compose.onNodeWithText("Recipient: Aman, +99361000001").assertExists()
        compose.onNodeWithText("Address: Ashgabat, Magtymguly 1").assertExists()
    }

    @Test
    fun withNoOrdersTheEmptyListLeadsToTheCatalog() {
        // No order is placed here, so the list is empty.
        show("orders")
        waitForText("No orders yet")
        compose.onNodeWithText("Continue shopping").performClick()
        waitForText("the catalog")
    }

    @Test
    fun anOrderOpenedFromTheCheckoutShowsThatItIsPlaced() {
        val id = placeOrder()
        show("order/$id?placed=true")
        waitForText("Order placed")
        compose.onNodeWithText("Continue shopping").performClick()
        waitForText("the home screen")
    }

    @Test
    fun aNewOrderIsCancelled() {
        val id = placeOrder()
        show("order/$id")
        waitForText("Recipient", substring = true)
        scrollTo("Cancel order")
        compose.onNodeWithText("Cancel order").performClick()
        compose.onNodeWithText("Cancel the order?").assertExists()
        // After the first click, the dialog's confirm button also reads "Cancel order"; the second
        // match is taken as that button.
        compose.onAllNodesWithText("Cancel order")[1].performClick()
        waitForText("Cancelled")
        assertEquals("cancelled", order(id).status)
    }

    @Test
    fun aConfirmedOrderCantBeCancelledAndTheRefusalShows() {
        // A confirmed order is refused by the server, and the refusal code is shown as "Error:
        // not_cancellable".
        val id = placeOrder("confirmed")
        show("order/$id")
        waitForText("Recipient", substring = true)
        scrollTo("Cancel order")
        compose.onNodeWithText("Cancel order").performClick()
        compose.onAllNodesWithText("Cancel order")[1].performClick()
        waitForText("Error: not_cancellable")
        // The refusal leaves the server's status as it was.
        assertEquals("confirmed", order(id).status)
    }

    @Test
    fun buyAgainPutsTheItemsIntoTheCartAndOpensIt() {
        val id = placeOrder("delivered")
        show("order/$id")
        waitForText("Recipient", substring = true)
        scrollTo("Buy again")
        compose.onNodeWithText("Buy again").performClick()
        waitForText("the cart")
        // Carts are keyed by user id; the buyer is user 1, and the cart holds the order's variant
        // and quantity.
        assertEquals(mapOf(21L to 2), standIn.state.carts[1])
        // The badge count equals the quantity of 2.
        assertEquals(2, container.cartCount.value)
    }

    @Test
    fun anItemReviewIsSentWithItsRatingAndText() {
        val id = placeOrder("delivered")
        show("order/$id")
        waitForText("Write a review")
        compose.onNodeWithText("Write a review").performClick()
        star(4).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("  Fresh and tasty  ")
        compose.onNodeWithText("Send").performClick()
        waitForText("Review left")
        val review = standIn.state.reviews.last().review
        assertEquals(4 to "Fresh and tasty", review.rating to review.text)
        // items.single() holds because placeOrder empties the cart first.
        assertEquals(true, order(id).items.single().reviewed)
    }

    @Test
    fun aPickedPhotoIsUploadedAndSentWithTheReview() {
        val id = placeOrder("delivered")
        show("order/$id")
        waitForText("Write a review")
        compose.onNodeWithText("Write a review").performClick()
        compose.onNodeWithText("Add photo").performClick()
        // Tapping "Add photo" started an activity for result, which the shadow records here.
        val pick = shadowOf(compose.activity).nextStartedActivityForResult
        // A three-byte file in the cache dir stands for the chosen photo.
        val file = File(compose.activity.cacheDir, "dish.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the recorded request with RESULT_OK and the file's Uri, just as a picker would.
        shadowOf(compose.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits until exactly one node matches the photo content description, meaning the picked
        // photo is attached.
        compose.waitUntil(60_000) { compose.onAllNodesWithContentDescription("Photos *").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("Send").performClick()
        waitForText("Review left")
        // The last upload's body must carry the "review" field name and the file's three bytes,
        // read as characters.
        assertTrue(standIn.state.uploads.last().let { "name=\"review\"" in it && "\u0001\u0002\u0003" in it })
        assertEquals(1, standIn.state.reviewImages[standIn.state.reviews.last().review.id]!!.size)
    }

    @Test
    fun theShopIsRated() {
        val id = placeOrder("delivered")
        show("order/$id")
        // substring = true, because the prompt holds more than this text.
        waitForText("Rate the shop", substring = true)
        compose.onNodeWithText("Rate").performClick()
        star(3).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Quick delivery")
        compose.onNodeWithText("Send").performClick()
        // The prompt disappearing shows that the shop rating was accepted.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Rate the shop", substring = true).fetchSemanticsNodes().isEmpty() }
        val review = standIn.state.reviews.last().review
        assertEquals(Triple("shop", 3, "Quick delivery"), Triple(review.kind, review.rating, review.text))
        // Rating the shop marks every item of the order as shop-reviewed.
        assertEquals(true, order(id).items.all { it.shopReviewed })
    }
}
