package app.home.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.search.ListFilter
import app.search.ProductsViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.data.Api
import tm.market.data.ProductCard
import tm.market.data.ProductPage
import tm.market.startApp

/** The product list: a category's products with the count, sort, price and discount filters, pages, favourites. */
@RunWith(AndroidJUnit4::class)
class ProductListTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    private fun show(route: String, signedIn: Boolean = true) {
        // takeIf gives a null phone when signedIn is false, so startApp starts as a guest.
        val container = startApp(standIn.url, BUYER_PHONE.takeIf { signedIn }, BUYER_PASSWORD).container
        compose.setContent { SearchGraph(container, route) }
    }

    /**
     * fetchSemanticsNode fails unless exactly one node shows the text, so this also checks that
     * the title is not duplicated.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun aCategoryListsItsSubcategoriesProductsSortedAndFiltered() {
        show("list?title=Clothing&category=1")
        compose.waitForText("Found: 2")
        compose.onNodeWithText("Running shoes").assertExists()
        compose.onNodeWithText("Sort").performClick()
        compose.onNodeWithText("Price: low to high").performClick()
        // Waits until each of the two texts appears exactly once before row positions are
        // compared.
        compose.waitUntil(60_000) { compose.count("Price: low to high") == 1 && compose.count("Cotton T-shirt") == 1 }
        // A smaller top means higher on screen, so the cheaper T-shirt is listed above the shoes.
        assertTrue(top("Cotton T-shirt") < top("Running shoes"))

        compose.onNodeWithText("Filters").performClick()
        compose.onNodeWithText("Price from (TMT)").performTextInput("200")
        compose.onNodeWithText("Discounted only").performClick()
        compose.onNodeWithText("Apply").performClick()
        compose.waitForText("Found: 1")
        // A minimum price of 200 with discounted items only leaves one product, and the T-shirt is
        // not among it.
        assertEquals(0, compose.count("Cotton T-shirt"))
    }

    @Test
    fun anAnswerForAnEarlierFilterDoesNotReplaceTheNewFiltersList() {
        // Each query gets its own deferred, created the first time the view model asks, so the
        // test decides which answer arrives first.
        val answers = mutableMapOf<String?, CompletableDeferred<ProductPage>>()
        // Every Api method other than products throws with its own name, so any unexpected call
        // fails the test.
        val others = Proxy.newProxyInstance(Api::class.java.classLoader, arrayOf(Api::class.java)) { _, m, _ -> error(m.name) } as Api
        val api = object : Api by others {
            override suspend fun products(
                q: String?, category: Long?, shop: Long?, region: String?, sort: String?, minPrice: Long?, maxPrice: Long?,
                discount: Boolean?, page: Int, pageSize: Int, ids: String?,
            ) = answers.getOrPut(q) { CompletableDeferred() }.await()
        }
        val filter = ListFilter("shoes", null, null, null, false, null, null, null)
        val vm = ProductsViewModel(api, filter)
        // The view model has already asked for "shoes"; setFilter asks for "shirt" while that
        // first request is still pending.
        vm.setFilter(filter.copy(query = "shirt"))
        // The newer answer completes first and the older one second, the order in which a stale
        // page could overwrite the new list.
        answers.getValue("shirt").complete(ProductPage(listOf(ProductCard(2, "Cotton T-shirt", 150)), total = 1))
        answers.getValue("shoes").complete(ProductPage(listOf(ProductCard(1, "Running shoes", 450)), total = 1))
        // Runs the main looper's queued work so both resumed requests can deliver their results.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the shirt page may remain; the late answer for "shoes" must be dropped.
        assertEquals(listOf("Cotton T-shirt"), vm.uiState.value.items.map { it.title })
    }

    @Test
    fun aSearchWithoutAnExactMatchSaysSoAndShowsSimilarProducts() {
        show("list?q=running%20boots")
        compose.waitForText("No exact results for \u201Crunning boots\u201D. Similar products:")
        compose.onNodeWithText("Running shoes").assertExists()
    }

    @Test
    fun theNextPageLoadsAtTheEndOfTheList() {
        val template = standIn.state.products.first { it.id == 3L }
        (1..24).forEach { standIn.state.products += template.copy(id = 100L + it, title = "Gadget $it") }
        show("list?category=2&sort=new")
        compose.waitForText("Found: 25")
        // Product 3 comes last in this sort, so it is not composed until the list scrolls down.
        assertEquals(0, compose.count("Headphones"))
        // Scrolling toward the end of the loaded rows is what lets the list ask for its next page.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(19)
        // Index 24 exists only once the next page has arrived, so the scroll is retried until it
        // succeeds.
        compose.waitUntil(60_000) { runCatching { compose.onNode(hasScrollToIndexAction()).performScrollToIndex(24) }.isSuccess }
        compose.waitForText("Headphones")
    }

    @Test
    fun aFavouriteIsSavedAndOneTheServerRefusesFlipsBack() {
        show("list?sort=new")
        compose.waitForText("Headphones")
        compose.onNodeWithContentDescription("Favorites Headphones").performClick()
        // The buyer, key 1L, now has exactly product 3 saved.
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.favorites[1L].orEmpty() == listOf(3L) } }
        compose.onNodeWithContentDescription("Favorites ✓ Headphones").assertExists()

        standIn.state.products.removeIf { it.id == 2L }
        compose.onNodeWithContentDescription("Favorites Cotton T-shirt").performClick()
        compose.waitUntil(60_000) {
            // After the refusal, the T-shirt's icon shows as unchecked again.
            described("Favorites Cotton T-shirt") == 1 && described("Favorites ✓ Cotton T-shirt") == 0
        }
        // The stored favourites are unchanged by the refused request.
        assertEquals(listOf(3L), standIn.state.favorites[1L])
    }

    @Test
    fun aGuestIsSentToSignIn() {
        show("list?category=2", signedIn = false)
        compose.waitForText("Headphones")
        compose.onNodeWithContentDescription("Favorites Headphones").performClick()
        // The placeholder login route shows this text, so seeing it proves the tap navigated to
        // sign-in.
        compose.waitForText("sign-in screen")
    }

    @Test
    fun anUnreachableServerIsShownWithRetry() {
        // Stopped before show, so even the first load cannot reach the server.
        standIn.stop()
        show("list?category=2", signedIn = false)
        compose.waitForText("Retry")
    }

    private fun described(d: String) = compose.onAllNodes(hasContentDescription(d)).fetchSemanticsNodes().size
}
