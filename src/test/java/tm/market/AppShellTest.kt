/*
 * Checks the whole app through MainActivity under Robolectric against a fresh API stub. launch()
 * signs the buyer in, switches the app to English and starts the activity with an optional intent.
 * The tests then wait on semantics matchers for the home feed, each bottom-bar tab, product deep
 * links, back-press behaviour between tabs, and the route from the profile to followed shops and
 * unfollowing.
 */
package tm.market

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.ApiStandIn

/** The app's start and shell: MainActivity to the home feed, the bottom bar's tabs, product links. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h900dp")
class AppShellTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val standIn = ApiStandIn()
    /**
     * Holds the most recently launched scenario; stop() closes it before the stub shuts down.
     */
    private var activity: ActivityScenario<MainActivity>? = null

    @After
    fun stop() {
        activity?.close()
        standIn.stop()
    }

    /** Starts the app signed in as the buyer, in English, and opens MainActivity with [intent]. */
    private fun launch(intent: Intent? = null) {
        System.setProperty("robolectric.createActivityContexts", "true") // an activity context has a display, as on a device
        // Sign-in and the language switch both finish before the activity starts, so the first
        // screen already comes up in English.
        val app = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD)
        runBlocking { app.container.sessionStore.setLang("en") }
        // setClass points any given intent, including a bare one or ACTION_MAIN, at MainActivity.
        activity = ActivityScenario.launch((intent ?: Intent(Intent.ACTION_MAIN)).setClass(app, MainActivity::class.java))
    }

    /**
     * Polls for up to 60 seconds until any node matches. All text waits below use substring
     * matching.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(60_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForText(text: String) = waitFor(hasText(text, substring = true))

    @Test
    fun theAppStartsToTheHomeFeed() {
        launch()
        waitForText("Whole country")
        // The home feed counts as up once its "Whole country" text shows and the Home tab is
        // selected.
        waitFor(hasText("Home") and isSelected())
    }

    @Test
    fun eachTabOfTheBottomBarOpensItsScreen() {
        launch()
        waitForText("Whole country")
        compose.onNode(hasText("Catalog") and isSelectable()).performClick()
        // Waiting for the home feed's text to disappear confirms the Catalog tab replaced Home
        // before the category names are checked.
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("Whole country")).fetchSemanticsNodes().isEmpty() }
        waitForText("Clothing")
        compose.onNodeWithText("Clothing").performClick()
        waitForText("Shoes")
        // Each pair is a tab and a text its screen must show with the seeded data. The loop ends
        // on Home, so the last tap also returns to the feed.
        for ((tab, shown) in listOf("Cart" to "Cotton T-shirt", "Messages" to "Yes, ten pairs.", "Profile" to "Aýna", "Home" to "Whole country")) {
            compose.onNode(hasText(tab) and isSelectable()).performClick()
            waitFor(hasText(tab) and isSelected())
            // A timeout is rethrown as an assertion that names the tab and the missing text.
            runCatching { waitForText(shown) }.onFailure { throw AssertionError("$tab shows no $shown", it) }
        }
    }

    @Test
    fun aProductLinkOfTheSiteAndATmLinkExtraOpenTheProduct() {
        // Both forms must open product 1: a VIEW link to the site's product path, and a "tm_link"
        // extra of the form product:1.
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://alpha-site.example/p/1")))
        waitForText("Running shoes")
        // launch() replaces the activity field and stop() closes only the last scenario, so the
        // first one is closed here.
        activity!!.close()
        launch(Intent().putExtra("tm_link", "product:1"))
        waitForText("Running shoes")
    }

    @Test
    fun aTabTapSelectsTheTabSoBackLeavesFromHome() {
        launch()
        waitForText("Whole country")
        for (tab in listOf("Catalog", "Cart", "Messages")) {
            compose.onNode(hasText(tab) and isSelectable()).performClick()
            waitFor(hasText(tab) and isSelected())
            // Every tab is a top-level screen, so none may show a Back button.
            compose.waitUntil(60_000) { compose.onAllNodes(hasContentDescription("Back")).fetchSemanticsNodes().isEmpty() } // a tab has no way back
        }
        // The first back press from a non-Home tab must return to Home instead of closing the app.
        activity!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor(hasText("Home") and isSelected())
        // A second back press on Home must finish the activity.
        activity!!.onActivity { it.onBackPressedDispatcher.onBackPressed(); assertTrue(it.isFinishing) }
    }

    @Test
    fun theProfileLeadsToTheFollowedShops() {
        // Seeds key 1 with shop 2 so the profile's followed-shops list has one entry.
        standIn.state.follows[1] = mutableListOf(2)
        launch()
        waitForText("Whole country")
        compose.onNode(hasText("Profile") and isSelectable()).performClick()
        waitForText("Shops I follow")
        compose.onNodeWithText("Shops I follow").performClick()
        waitForText("Mary Tech")
        // The shop's name can appear more than once, so the first match is opened.
        compose.onAllNodes(hasText("Mary Tech")).onFirst().performClick()
        waitFor(hasText("Following") and hasClickAction())
        compose.onNode(hasText("Following") and hasClickAction()).performClick()
        // Tapping Following on the shop page must unfollow, leaving the seeded follow list empty.
        // The list is read under the stub's lock.
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.follows[1].orEmpty().isEmpty() } }
    }
}
