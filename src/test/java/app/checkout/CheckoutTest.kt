/*
 * Runs the buyer's cart and checkout screens inside a small NavHost against the ApiStandIn server.
 * The order route only prints its id and its placed flag as text, so navigation is checked by
 * waiting for that text. signedIn seeds the buyer's cart before startApp signs in; show builds the
 * graph and keeps the controller in nav for back-stack checks; typeInto replaces a field's text.
 * One test places an order to a new address and checks the server's order, the saved address, the
 * emptied cart and the back stack. The other checks how the phone field enables the order button,
 * and that a refusal from the server keeps the form open.
 */
package app.checkout

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cart.ui.AccountCartScreen
import app.cart.ui.CheckoutForm
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.network.AppContainer
import app.ui.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.data.Address
import tm.market.startApp

/** Checkout: an order to a new address that opens once placed, and the rules of the order button. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class CheckoutTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    /**
     * Assigned during composition inside show, so it can only be read after setContent has
     * composed.
     */
    private lateinit var nav: NavHostController

    @After
    fun stop() = standIn.stop()

    private fun signedIn(): AppContainer {
        // Seeds the cart under key 1 with the single entry 21 to 2. The assertions below read that
        // same key for the buyer, and the cart is seeded before sign-in so it is there when the
        // cart screen loads.
        standIn.state.carts[1] = mutableMapOf(21L to 2)
        return startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
    }

    /** The cart, checkout and order routes as the app's graph names them, the order as a line of text. */
    private fun show(container: AppContainer, start: String) = compose.setContent {
        AppTheme(isDark = false) {
            ProvideAppStrings("en") {
                nav = rememberNavController()
                // remember keeps one AppRouter for the controller across recompositions.
                val router = remember { AppRouter(nav) }
                NavHost(nav, start) {
                    composable("cart") { AccountCartScreen(container, router) }
                    composable("checkout") { CheckoutForm(container, router) }
                    // placed defaults to false, so a Text reading placed true shows that the app
                    // navigated with placed set after the order.
                    composable("order/{id}?placed={placed}", listOf(navArgument("id") { type = NavType.LongType },
                        navArgument("placed") { type = NavType.BoolType; defaultValue = false })) {
                        Text("order ${it.arguments!!.getLong("id")} placed ${it.arguments!!.getBoolean("placed")}")
                    }
                }
            }
        }
    }

    /**
     * Polls for up to 60 s until at least one node matches; with substring set, the text may be
     * part of a longer label.
     */
    private fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(60_000) { compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

    private fun typeInto(label: String, text: String) {
        // Clearing first leaves the field holding exactly the new text, since performTextInput
        // inserts text rather than replacing what is there.
        compose.onNodeWithText(label).performTextClearance()
        compose.onNodeWithText(label).performTextInput(text)
    }

    @Test
    fun anOrderToANewAddressIsPlacedAndOpensAboveTheCart() {
        show(signedIn(), "cart")
        // The checkout button's label continues after Checkout · , so it is matched by substring.
        waitForText("Checkout · ", substring = true)
        compose.onNodeWithText("Checkout · ", substring = true).performClick()
        waitForText("New address")
        // With no city or address given yet, the order button is disabled.
        compose.onNodeWithText("Confirm order", substring = true).assertIsNotEnabled()
        compose.onNodeWithText("Mary").performClick()
        typeInto("Address: district, street, building, apartment", "Magtymguly 12")
        typeInto("Comment", "Call first")
        // Switches payment to card on delivery; the server's order must record card.
        compose.onNodeWithText("Card on delivery").performClick()
        compose.onNodeWithText("Confirm order", substring = true).assertIsEnabled().performClick()

        // The placed order gets id 1 and opens with placed=true.
        waitForText("order 1 placed true")
        val order = standIn.state.orders.single().order
        // The recipient's name and phone were never typed, so the form fills them in for the
        // signed-in buyer.
        assertEquals(listOf("Aýna", "+99361000001", "card", "Mary", "Magtymguly 12", "Call first"),
            listOf(order.recipientName, order.recipientPhone, order.paymentMethod, order.city, order.address, order.comment))
        // The new address is saved on the server under the buyer's key with id 1, the city, the
        // street and the comment.
        assertEquals(listOf(Address(1, "Mary", "Magtymguly 12", "Call first")), standIn.state.addresses[1])
        // Placing the order removes the buyer's cart on the server.
        assertEquals(null, standIn.state.carts[1])
        // The entry directly below the order is cart, so checkout was taken off the back stack
        // when the order opened.
        assertEquals("cart", nav.previousBackStackEntry?.destination?.route)
    }

    @Test
    fun theOrderWaitsForAPhoneAndARefusalIsShownOnTheForm() {
        // One saved address for the buyer, so the form shows it at once and the phone is the only
        // field the test varies.
        standIn.state.addresses[1] = mutableListOf(Address(7, "Lebap", "Köçe 5"))
        val container = signedIn()
        show(container, "checkout")
        waitForText("Lebap, Köçe 5")
        // A phone this short keeps the button disabled.
        typeInto("Phone", "+9936")
        compose.onNodeWithText("Confirm order", substring = true).assertIsNotEnabled()
        typeInto("Phone", "+99365123456")
        // The cart is removed on the server after the form has loaded, so the server refuses the
        // order when it is placed.
        standIn.state.carts.remove(1)
        compose.onNodeWithText("Confirm order", substring = true).assertIsEnabled().performClick()
        // The refusal shows on the form, the button stays enabled for another try, and no order is
        // created on the server.
        waitForText("Check the details")
        compose.onNodeWithText("Confirm order", substring = true).assertIsEnabled()
        assertEquals(emptyList<Any>(), standIn.state.orders)
    }
}
