/*
 * Drives the home feed inside a NavHost whose other routes only print text naming their arguments,
 * so the navigation a tap causes is checked by waiting for that text. Each test starts the app
 * against the ApiStandIn server, often after seeding or editing its state, and then acts on the
 * screen. Robolectric shadows supply permissions, the location manager, and the activities the
 * screen starts or starts for a result. idleUntil waits for results that are read outside the UI,
 * while waitForText waits for drawn text. The 3000dp-tall screen keeps more of the feed composed
 * at once.
 */
package app.home.ui

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import stubs.server.ApiStandIn
import stubs.server.sha256
import java.io.File
import tm.market.data.Banner
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** The home feed: regions, cards and their hearts, categories, the bell, recently viewed, nearby shops, the update offer. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomeScreenTest {
    @get:Rule
    @OptIn(ExperimentalTestApi::class)
    // The screens' own scopes resume on the main thread, as in the app (navigation requires it).
    val compose = createAndroidComposeRule<ComponentActivity>(Dispatchers.Main)
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    /**
     * Builds a fresh graph starting at home; each route makes its own AppRouter over the same
     * controller.
     */
    private fun open(container: AppContainer) = compose.setContent {
        val nav = rememberNavController()
        AppTheme(isDark = false) {
            ProvideAppStrings("en") {
                NavHost(nav, "home") {
                    composable("home") { showRegionScreen(container, AppRouter(nav)) }
                    composable("notifications") { Text("notifications list") }
                    composable("login") { Text("login form") }
                    // The photo-search route renders the app's own screen, so the result of a
                    // photo search can be awaited as text.
                    composable("search/image") { ChatScreens.showChatScreen(container, AppRouter(nav), currentComposer, 8) }
                    composable("product/{id}") { Text("product ${it.arguments?.getString("id")}") }
                    // Only category and region are printed, but every query argument stays
                    // declared so that the route the app builds still matches.
                    composable("list?title={title}&category={category}&q={q}&shop={shop}&discount={discount}&sort={sort}&region={region}") {
                        Text("list ${it.arguments?.getString("category")} ${it.arguments?.getString("region")}")
                    }
                }
            }
        }
    }

    /** Waits for what the app's background work does, letting the main looper run meanwhile. */
    private fun idleUntil(condition: () -> Boolean) = compose.waitUntil(60_000) { compose.waitForIdle(); condition() }

    /**
     * Polls for up to 60 s until at least one node carries this text.
     */
    private fun waitForText(text: String) = compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(text) > 0 }

    /** The feed's list: the first scrollable list, the rows inside it come after it. */
    private fun feed() = compose.onAllNodes(hasScrollToIndexAction()).onFirst()

    @Test
    fun aRegionPickedInTheSheetReloadsTheFeedForThatRegionAndIsKept() {
        // The whole country's feed shows Running shoes; after Mary is picked that card disappears
        // and Headphones appears, so the reload is for that region.
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        waitForText("Running shoes")
        compose.onNodeWithText("Regions").performClick()
        waitForText("Mary")
        compose.onNodeWithText("Mary").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Running shoes") == 0 }
        waitForText("Headphones")
        // The third chip now names the picked region, and the pick is kept for the next start.
        assertEquals(1, compose.onAllNodesWithTextCount("Mary"))
        val prefs = container.app.getSharedPreferences("tm_home", Context.MODE_PRIVATE)
        // The region is kept in tm_home as the key mary.
        assertEquals("mary", prefs.getString("region", null))
    }

    @Test
    fun aKeptRegionWithNothingYetOffersTheWholeCountry() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        // A kept region with no products is read on start, so the feed is empty before any pick is
        // made.
        container.app.getSharedPreferences("tm_home", Context.MODE_PRIVATE).edit().putString("region", "lebap").commit()
        open(container)
        waitForText("No products here yet")
        assertEquals(0, compose.onAllNodesWithTextCount("Running shoes"))
        // The button drops the region and loads the whole country's feed.
        compose.onNodeWithText("Show the whole country").performClick()
        waitForText("Running shoes")
    }

    @Test
    fun recentlyViewedShowsTheProductsUntilCleared() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        // Seeded before the screen opens, so the block shows on the first load. As the assertion
        // below reads it, product 3 is Headphones and product 1 is Running shoes, listed in that
        // order.
        container.recentIds.value = listOf(3L, 1L)
        open(container)
        waitForText("Recently viewed")
        // Newest first: the block comes before the other rows, so its cards are the first matches.
        fun leftOf(title: String) = compose.onAllNodesWithText(title).onFirst().getBoundsInRoot().left
        // The first match of each title lies in the recent row, so a smaller left edge means an
        // earlier place in that row.
        assertTrue(leftOf("Headphones") < leftOf("Running shoes"))
        compose.onNodeWithText("Clear").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Recently viewed") == 0 }
        // Clearing removes the recent key from the app's preferences, not only the list on screen.
        assertEquals(null, container.prefs.getString("recent", null))
    }

    @Test
    fun onTheFirstVisitTheHomeAsksForTheLocation() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        waitForText("Allow")
        // The first visit asks for fine location through the activity, which Robolectric records
        // instead of showing a dialog.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(compose.activity).lastRequestedPermission.requestedPermissions.first())
    }

    @Test
    fun onceAskedTheNearbyBlockOffersThePermissionThroughTheSettings() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        // asked=true in tm_geo marks the permission as requested before, so Allow leads to the app
        // settings instead of a second request.
        container.app.getSharedPreferences("tm_geo", Context.MODE_PRIVATE).edit().putBoolean("asked", true).commit()
        open(container)
        waitForText("Allow")
        compose.onNodeWithText("Allow").performClick()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(compose.activity).nextStartedActivity.action)
    }

    @Test
    fun theGridLoadsItsNextPageNearTheEnd() {
        val t = standIn.state.products.first { it.id == 2L }
        // Twenty-two copies of product 2, with ids 100 to 121 and titles Item 1 to Item 22. The
        // scroll below keeps retrying, because performScrollToNode fails until the next page has
        // added Item 22.
        repeat(22) { standIn.state.products += t.copy(id = 100L + it, title = "Item ${it + 1}") }
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        waitForText("Recommended for you")
        // "Item 22" is the 25th product: on the second page of 20.
        compose.waitUntil(60_000) { runCatching { feed().performScrollToNode(hasText("Item 22")) }.isSuccess }
    }

    @Test
    fun pullingTheFeedDownReloadsIt() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        waitForText("Cotton T-shirt")
        // The title is changed on the server after the first load, so only a reload can show Linen
        // shirt.
        val i = standIn.state.products.indexOfFirst { it.id == 2L }
        standIn.state.products[i] = standIn.state.products[i].copy(title = "Linen shirt")
        // A downward swipe on the feed list is the pull gesture that reloads it.
        feed().performTouchInput { swipeDown() }
        waitForText("Linen shirt")
    }

    @Test
    fun theBannersTurnByThemselvesAndATapOpensItsLink() {
        // A second banner whose link names product 3, which the product route prints as product 3.
        standIn.state.banners += Banner(2L, title = "Phones week", link = "product:3")
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        // The carousel starts on the first banner; the second one comes to the middle on its own.
        val middle = SemanticsMatcher("in the middle") { it.boundsInRoot.left in 0f..100f }
        compose.waitUntil(60_000) { compose.onAllNodes(hasContentDescription("Phones week") and middle).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("Phones week") and middle).performClick()
        waitForText("product 3")
    }

    @Test
    fun theHeartOfACardMakesItAFavouriteOnTheServer() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        waitForText("Headphones")
        // The first Favorites description in the tree is the heart of the first card.
        compose.onAllNodesWithContentDescription("Favorites").onFirst().performClick()
        // Success is read straight from the server's favourites while the looper keeps running,
        // not from the screen.
        idleUntil { runBlocking { container.api.favorites() }.items.isNotEmpty() }
    }

    @Test
    fun aGuestsHeartLeadsToTheSignIn() {
        // startApp gets only the url, with no phone or password.
        val container = startApp(standIn.url).container
        open(container)
        waitForText("Headphones")
        compose.onAllNodesWithContentDescription("Favorites").onFirst().performClick()
        waitForText("login form")
    }

    @Test
    fun theSearchBarsCameraSearchesByAPickedPhoto() {
        // The photo's bytes are registered by their SHA-256 hash under product 1, so the server
        // can match the picture that is sent.
        val photo = byteArrayOf(5, 6, 7)
        standIn.state.imageHashes[sha256(photo)] = 1L
        open(startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container)
        compose.onNodeWithContentDescription("Search by photo").performClick()
        // The camera icon starts a picker for a result; the test answers it with a file URI for
        // the bytes written to the cache dir.
        val pick = shadowOf(compose.activity).nextStartedActivityForResult
        val file = File(compose.activity.cacheDir, "home.jpg").apply { writeBytes(photo) }
        shadowOf(compose.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitForText("The item from your photo")
    }

    @Test
    fun aCategoryOpensItsProductList() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        val category = standIn.state.categories.first()
        open(container)
        waitForText(category.name)
        compose.onNodeWithText(category.name).performClick()
        // The list route prints the category's id and a null region, so the tap passes the
        // category and leaves the region unset.
        waitForText("list ${category.id} null")
    }

    @Test
    fun theBellShowsTheUnreadCountAndOpensTheNotifications() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        // The unread count has to reach 1 before the bell's badge is looked for.
        idleUntil { container.notificationCount.value == 1 }
        waitForText("1")
        compose.onAllNodesWithContentDescription("Notifications").onFirst().performClick()
        waitForText("notifications list")
    }

    /** Puts shop 1 about 1.1 km from the device's last known location. */
    private fun placeShopNearTheDevice(): android.app.Application {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Replaces the shop while holding the state object's monitor.
        synchronized(standIn.state) {
            val ak = standIn.state.shops.indexOfFirst { it.shop.id == 1L }
            // Shop 1 at 37.95, 58.38 and the device at 37.96, 58.38: 0.01° of latitude is about
            // 1.11 km, which shows as 1.1 km.
            standIn.state.shops[ak] = standIn.state.shops[ak].let { it.copy(shop = it.shop.copy(lat = 37.95, lng = 58.38)) }
        }
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Turns location and GPS on and gives GPS a last-known fix timestamped now.
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.96; longitude = 58.38; time = System.currentTimeMillis()
        })
        return app
    }

    @Test
    fun nearbyShopsAreTheShopsAroundTheLocation() {
        val app = placeShopNearTheDevice()
        // The permission is granted before start and asked is already true, so the block goes
        // straight to the nearby shops.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        container.app.getSharedPreferences("tm_geo", Context.MODE_PRIVATE).edit().putBoolean("asked", true).commit()
        open(container)
        waitForText("Shops nearby")
        waitForText("1.1 km")
    }

    @Test
    fun aRepeatAskForTheLocationOpensTheAppSettingsAndTheShopsShowWithTheirDistanceOnReturn() {
        val app = placeShopNearTheDevice()
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        // The permission is not granted here, and asked is true.
        app.getSharedPreferences("tm_geo", Context.MODE_PRIVATE).edit().putBoolean("asked", true).commit()
        // Renders the whole MainScreen instead of the small graph.
        compose.setContent {
            AppTheme(isDark = false) { ProvideAppStrings("en") { MainScreen(container, AppRouter(rememberNavController())) } }
        }
        waitForText("We'll show shops near you")
        compose.onNodeWithText("Allow").performClick()
        // Asked before and no rationale to show: the system dialog would not come, so the app's settings open.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(compose.activity).nextStartedActivity.action)

        // A grant in the settings is simulated by granting the permission and pausing the activity
        // to STARTED, then resuming it; after that the nearby block must show the distance.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        waitForText("1.1 km")
        // The shop's name shows next to its distance.
        compose.onNodeWithText("Ak Ýol").assertExists()
    }

    @Test
    fun theServersUpdateOfferOpensTheDownloadOrIsNotOfferedAgain() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        open(container)
        // The server's config offers version 1.1.
        waitForText("New version available: 1.1")
        compose.onNodeWithText("Update").performClick()
        // Update starts an ACTION_VIEW on the config's android url, started from the application
        // context.
        val intent = shadowOf(container.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(standIn.state.config.android!!.url, intent.dataString)
        // Later hides the offer, stores update_dismissed as 2 in the app's preferences and clears
        // updateState.
        compose.onNodeWithText("Later").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("New version available: 1.1") == 0 }
        assertEquals(2, container.prefs.getInt("update_dismissed", 0))
        assertTrue(container.updateState.value == null)
    }
}
