/*
 * Drives the product detail and reviews screens in Compose UI tests against an ApiStandIn server.
 * Tests seed standIn.state where needed, start the app through startApp, set the screen inside
 * AppTheme with English strings, and wait up to 60 seconds for text before clicking. Results are
 * checked both on screen and in standIn.state. When a screen has to navigate, it is hosted in a
 * NavHost whose destinations render plain text, so the test can read which route opened.
 */
package app.productdetail

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.home.ui.ProductDetailScreen
import app.home.ui.ReviewsScreen
import app.network.AppContainer
import app.ui.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn
import stubs.server.ReviewRecord
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.data.FormField
import tm.market.data.FormProfile
import tm.market.data.ShopReview
import tm.market.startApp

/** The product screen (page, bars, events) and the reviews screen. */
@RunWith(AndroidJUnit4::class)
class ProductScreenTest {
    @get:Rule
    @OptIn(ExperimentalTestApi::class)
    // The screens' own scopes resume on the main thread, as in the app (the report's toast requires it).
    val compose = createAndroidComposeRule<ComponentActivity>(Dispatchers.Main)
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own ApiStandIn
     * and state.
     */
    private val standIn = ApiStandIn()
    /**
     * Set by the show helpers and by the reviews test before tests read it, for example recentIds;
     * reading it before any of them runs throws UninitializedPropertyAccessException.
     */
    private lateinit var container: AppContainer

    /**
     * Stops the server after every test so it does not carry over into the next one.
     */
    @After
    fun stop() = standIn.stop()

    /**
     * Signs in with the buyer credentials unless others are passed. The container is stored before
     * setContent so later assertions can read its state.
     */
    private fun showProduct(id: Long, phone: String = BUYER_PHONE, password: String = BUYER_PASSWORD) {
        container = startApp(standIn.url, phone, password).container
        compose.setContent {
            AppTheme(isDark = false) { ProvideAppStrings("en") { ProductDetailScreen(container, AppRouter(rememberNavController()), id) } }
        }
    }

    /**
     * Polls until at least one node's text equals the given text exactly; waitUntil throws a
     * timeout after 60 000 ms.
     */
    private fun waitForText(text: String) = compose.waitUntil(60_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    // The page's quantity row: on the test's small screen the shop card lies below the first screen of the page.
    private fun waitForPage() = waitForText("Quantity")

    @Test
    fun theProductIsShownAndAddedToTheCart() {
        // Adds a profile with a field labelled "Upper" and points every child of the first
        // category at it, then stores "Mesh" under that field. The specifications section should
        // then show the label next to the value.
        standIn.state.formProfiles += FormProfile("shoes", attrs = listOf(FormField("upper", label = "Upper")))
        standIn.state.categories[0] = standIn.state.categories[0].let { c -> c.copy(children = c.children.map { it.copy(formProfile = "shoes") }) }
        standIn.state.products[0] = standIn.state.products[0].copy(attrs = mapOf("upper" to "Mesh"))
        showProduct(1)
        waitForPage()
        // The title can appear on more than one node, so all matches are fetched; onNodeWithText
        // would fail unless exactly one node matched.
        compose.onAllNodesWithText("Running shoes").fetchSemanticsNodes().isNotEmpty().let(::assert)
        compose.onNodeWithText("450 TMT").assertExists()
        // The shop card is the page's row below the quantity and delivery rows.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Ak Ýol"))
        // Opening the page put product 1 at the front of the recent ids.
        assertEquals(1L, container.recentIds.value.first())
        // The specifications: the category's profile field label with the stored value.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(hasText("Mesh"))
        compose.onNodeWithText("Upper").assertExists()
        // The seed cart holds one of the picked variant, so the button counts it.
        waitForText("Cart · 1")
        // The click raises the quantity from the seeded 1 to 2. The label changes to match, and
        // the server cart entry read as carts[1]!![11] becomes 2.
        compose.onNodeWithText("Cart · 1").assertIsEnabled().performClick()
        waitForText("Cart · 2")
        assertEquals(2, standIn.state.carts[1]!![11])
    }

    /** The product screen in a graph with stand-ins for the routes its bottom bar opens. */
    private fun showProductInGraph(id: Long) {
        container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        compose.setContent {
            AppTheme(isDark = false) {
                ProvideAppStrings("en") {
                    val nav = rememberNavController()
                    // Starts at "product". The chat route shows "Chat " plus its id argument, so a
                    // test can read which chat opened. The checkout route shows fixed text.
                    NavHost(nav, "product") {
                        composable("product") { ProductDetailScreen(container, AppRouter(nav), id) }
                        composable("chat/{id}") { Text("Chat " + it.arguments?.getString("id")) }
                        composable("checkout") { Text("Checkout screen") }
                    }
                }
            }
        }
        // Waits for the page here so callers can click right away.
        waitForPage()
    }

    @Test
    fun messagingTheShopStartsAChatAboutTheProduct() {
        showProductInGraph(1)
        compose.onNodeWithText("Message").performClick()
        // The buyer's chat with the shop (seeded as chat 1) carries the product and opens.
        waitForText("Chat 1")
        synchronized(standIn.state) { assertEquals(1L, standIn.state.chats.single { it.id == 1L }.messages.last().productId) } // the stand-in writes under this lock
    }

    @Test
    fun buyAddsToTheCartAndOpensTheCheckout() {
        showProductInGraph(1)
        // Waiting for the seeded count first means the later value of 2 reflects exactly one item
        // added by Buy.
        waitForText("Cart · 1")
        compose.onNodeWithText("Buy").performClick()
        waitForText("Checkout screen")
        assertEquals(2, standIn.state.carts[1]!![11])
    }

    @Test
    fun theFavouriteMarkReachesTheServer() {
        showProduct(1)
        waitForPage()
        compose.onNodeWithContentDescription("Favorites").performClick()
        // Polls under the state lock until product 1 is in favorites[1]; orEmpty covers the time
        // before that entry exists.
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.favorites[1].orEmpty().contains(1L) } }
    }

    @Test
    fun aRefusedAddShowsTheServersMessage() {
        showProduct(1)
        waitForText("Cart · 1")
        // Sold out on the server after the page was loaded.
        val p = standIn.state.products.first { it.id == 1L }
        // Replaces the product with a copy whose every variant has stock 1, while the cart already
        // holds one. The next click shows OUT_OF_STOCK and leaves the cart quantity at 1.
        standIn.state.products[standIn.state.products.indexOf(p)] = p.copy(variants = p.variants.map { it.copy(stock = 1) })
        compose.onNodeWithText("Cart · 1").performClick()
        waitForText(OUT_OF_STOCK)
        assertEquals(1, standIn.state.carts[1]!![11])
    }

    @Test
    fun aReportOfTheProductReachesTheServer() {
        showProduct(1)
        waitForPage()
        compose.onNodeWithContentDescription("Report").performClick()
        waitForText("What's the problem?")
        compose.onNodeWithText("Fraud").performClick()
        compose.onNodeWithText("Send").performClick()
        // Idles the main looper on every poll so the report's main-thread work runs before reports
        // is checked.
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); standIn.state.reports.isNotEmpty() }
        assertEquals(Triple("product", 1L, "fraud"), standIn.state.reports.single().let { Triple(it.targetType, it.targetId, it.reason) })
    }

    @Test
    fun shareSendsTheProductsLink() {
        showProduct(1)
        waitForPage()
        // The top bar's share, not the shop card's icon.
        compose.onAllNodesWithContentDescription("Share").filterToOne(!hasText("Ak Ýol")).performClick()
        // Robolectric records started activities. The started one is a chooser whose EXTRA_INTENT
        // holds the actual ACTION_SEND intent.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text ends with the product's path, built from its id 1.
        assert(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/p/1"))
    }

    @Test
    fun reviewsFilterByPhotos() {
        // Two reviews are seeded, and only the second (id 2) gets an image. The "With photos"
        // filter should therefore keep that review alone.
        standIn.state.reviews += ReviewRecord(1, 1, ShopReview(1, 5, "Great shoes"))
        standIn.state.reviews += ReviewRecord(1, 1, ShopReview(2, 4, "See the photo"))
        standIn.state.reviewImages[2] = listOf("https://img.example/r2.jpg")
        // No credentials are given, so the reviews screen is shown to a guest.
        container = startApp(standIn.url).container
        compose.setContent {
            AppTheme(isDark = false) { ProvideAppStrings("en") { ReviewsScreen(container, AppRouter(rememberNavController()), 1) } }
        }
        waitForText("Great shoes")
        compose.onNodeWithText("With photos").performClick()
        waitForText("See the photo")
        compose.onNodeWithText("Great shoes").assertDoesNotExist()
    }

    @Test
    fun anAdminPromotesTheProduct() {
        // Signs in with the account whose credentials are passed here, and for that account the
        // page offers Promote.
        showProduct(1, "+99361000003", "admin123")
        waitForPage()
        compose.onNodeWithContentDescription("Promote").performClick()
        compose.onNodeWithText("+7").performClick()
        // Waits under the lock until the server has recorded a promotion end for product 1.
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.productPromotedUntil[1] != null } }
        compose.onNodeWithContentDescription("Promote").performClick()
        waitForText("Stop promotion") // the product was read again with its promotion
    }
}

/**
 * The screen shows "Error: " followed by the server's refusal code.
 */
private const val OUT_OF_STOCK = "Error: out_of_stock"
