/*
 * Renders SearchGraph starting at its favorites route against the ApiStandIn server, signed in as
 * the buyer or, when signedIn is false, with no phone. Tests wait on text with waitForText and
 * count until rows appear or disappear. They cover a loaded list in which removing one item
 * updates the server and tapping another opens its product, the hint for an empty list, and the
 * Retry shown when the load is refused.
 */
package app.home.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** The favourites screen: loaded on entry, a removed one leaves the server's list, empty and refused states. */
@RunWith(AndroidJUnit4::class)
class FavoritesTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    private fun show(signedIn: Boolean = true) {
        // takeIf yields null when signedIn is false, so startApp gets no phone, and the test
        // expects the load to be refused.
        val container = startApp(standIn.url, BUYER_PHONE.takeIf { signedIn }, BUYER_PASSWORD).container
        compose.setContent { SearchGraph(container, "favorites") }
    }

    @Test
    fun favouritesLoadOpenAndARemovedOneGoes() {
        // Key 1 holds products 1 and 2; removing Cotton T-shirt leaves only 1, so that title
        // belongs to product 2.
        standIn.state.favorites[1L] = mutableListOf(1L, 2L)
        show()
        compose.waitForText("Cotton T-shirt")
        compose.onNodeWithContentDescription("Remove Cotton T-shirt").performClick()
        compose.waitUntil(60_000) { compose.count("Cotton T-shirt") == 0 }
        assertEquals(listOf(1L), standIn.state.favorites[1L])
        compose.onNodeWithText("Running shoes").performClick()
        // Tapping Running shoes opens product 1, the one that remains.
        compose.waitForText("product 1")
    }

    @Test
    fun noFavouritesShowTheHint() {
        show()
        compose.waitForText("Tap the heart on a product")
    }

    @Test
    fun aRefusedLoadIsShownWithRetry() {
        show(signedIn = false)
        compose.waitForText("Retry")
    }
}
