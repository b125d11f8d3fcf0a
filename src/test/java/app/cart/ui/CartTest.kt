package app.cart.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import tm.market.startApp

/** The cart: quantities through the stepper, the minimum order, removal, clearing, a refused change, a guest. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class CartTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    private fun show(container: AppContainer, content: @Composable (AppRouter) -> Unit = { AccountCartScreen(container, it) }) =
        compose.setContent {
            AppTheme(isDark = false) { ProvideAppStrings("en") { content(AppRouter(rememberNavController())) } }
        }

    private fun signedIn(vararg lines: Pair<Long, Int>): AppContainer {
        standIn.state.carts[1] = mutableMapOf(*lines)
        return startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
    }

    private fun cart() = standIn.state.carts[1].orEmpty()

    private fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(60_000) { compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theStepperChangesAQuantityAndTheCartIsCleared() {
        val container = signedIn(11L to 1, 31L to 2)
        show(container)
        waitForText("Running shoes")
        compose.onNodeWithText("Products (3)").assertExists()
        compose.onAllNodesWithContentDescription("+")[0].performClick()
        compose.waitUntil(60_000) { cart()[11L] == 2 }
        waitForText("Products (4)")
        assertEquals(4, container.cartCount.value)

        compose.onAllNodesWithContentDescription("Remove")[0].performClick()
        compose.waitUntil(60_000) { 11L !in cart() }
        compose.onNodeWithContentDescription("Clear cart").performClick()
        waitForText("Catalog")
        assertEquals(emptyMap<Long, Int>(), cart())
        assertEquals(0, container.cartCount.value)
    }

    @Test
    fun aQuantityUnderTheMinimumOrderRemovesTheLine() {
        standIn.state.products.replaceAll { if (it.id == 2L) it.copy(minOrderQty = 3) else it }
        show(signedIn(21L to 3))
        waitForText("Min. order", substring = true)
        compose.onNodeWithContentDescription("-").performClick()
        compose.waitUntil(60_000) { cart().isEmpty() }
    }

    @Test
    fun aChangeTheServerRefusesIsShownAndTheCartStays() {
        standIn.state.products.replaceAll { p -> if (p.id == 3L) p.copy(variants = p.variants.map { it.copy(stock = 99) }) else p }
        val container = signedIn(31L to 5)
        show(container)
        waitForText("Headphones")
        standIn.state.products.replaceAll { p -> if (p.id == 3L) p.copy(variants = p.variants.map { it.copy(stock = 5) }) else p }
        compose.onNodeWithContentDescription("+").performClick()
        waitForText("Error: out_of_stock")
        assertEquals(5, cart()[31L])
        compose.onNodeWithText("Products (5)").assertExists()
    }

    @Test
    fun aGuestIsAskedToSignIn() {
        val container = startApp(standIn.url).container
        show(container)
        waitForText("Sign in to continue")
        compose.onNode(hasText("Sign in") and hasClickAction()).assertExists()
    }
}
