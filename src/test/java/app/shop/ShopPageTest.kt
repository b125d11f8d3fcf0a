/*
 * Checks the shop page, the followed-shops list and shop promotion against a fresh API stub.
 * show() signs in (or stays a guest) and renders a NavHost with four routes, shop, followed shops,
 * chat and sign-in, starting at the given route. Navigations made by the screens become visible as
 * text on those routes. Tests seed or read the stub's state, such as reviews, reports, follows,
 * chats and promotion, and take the shared lock around reads that race with the stub's writes.
 */
package app.shop

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cart.ui.ChatBubble
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.home.ui.ShopComposables
import app.seller.onAllNodesWithTextCount
import app.ui.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiStandIn
import stubs.server.ReviewRecord
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.data.ShopReview
import tm.market.startApp

/** The shop page (seed shop 1 "Ak Ýol" of the seller Merdan), following shops and promotion. */
@RunWith(AndroidJUnit4::class)
class ShopPageTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    /** The app's routes for the shop, the followed shops, a chat and the sign-in, starting at [start]. */
    private fun show(start: String, phone: String? = BUYER_PHONE, password: String = BUYER_PASSWORD) {
        // A null phone starts the app signed out; the password is passed only when a phone is
        // given.
        val container = startApp(standIn.url, phone, password.takeIf { phone != null }).container
        compose.setContent {
            AppTheme(isDark = false) {
                ProvideAppStrings("en") {
                    val nav = rememberNavController()
                    val router = remember(nav) { AppRouter(nav) }
                    val id = listOf(navArgument("id") { type = NavType.LongType })
                    NavHost(nav, start) {
                        // The shop and chat routes take a Long id argument, which is read back
                        // from the arguments bundle.
                        composable("shop/{id}", id) { ShopComposables.showPromotedBanner(container, router, it.arguments!!.getLong("id"), currentComposer, 0) }
                        composable("following") { ShopComposables.showShopRoute(container, router, currentComposer, 0) }
                        composable("chat/{id}", id) { ChatBubble.showChatBubbleById(container, router, it.arguments!!.getLong("id"), currentComposer, 0) }
                        // The sign-in route renders only this text, so a test can detect that a
                        // guest was sent there.
                        composable("login") { Text("Sign-in screen") }
                    }
                }
            }
        }
    }

    /**
     * Polls for up to 60 seconds until at least one node carries the text.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(text, substring) > 0 }

    @Test
    fun theShopPageShowsItsReviewsAndItsPhone() {
        // Seeds a review so the Reviews tab has an entry to show.
        standIn.state.reviews += ReviewRecord(1, null, ShopReview(1, 4, "Fast delivery", "Aýna", "2025-05-03T10:00:00Z"))
        show("shop/1")
        waitFor("Ak Ýol")
        compose.onNodeWithText("Reviews").performClick()
        waitFor("Fast delivery")
        compose.onNodeWithText("About service, delivery, seller").performClick()
        // The phone number is clicked through its OnClick semantics action. The started intent
        // must dial that number with a tel: URI.
        compose.onNodeWithText("+99312000001").performSemanticsAction(SemanticsActions.OnClick)
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals("tel:+99312000001", intent.dataString)
    }

    @Test
    fun aReportOfTheShopReachesTheServerAsAShop() {
        show("shop/1")
        waitFor("Ak Ýol")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Report").performClick()
        compose.onNodeWithText("Fraud").performClick()
        // Two nodes can read "Send", so the match is limited to the one inside the report dialog.
        compose.onNode(hasText("Send") and hasAnyAncestor(isDialog())).performClick()
        // The report is posted in the background. Each poll runs pending main-thread work and
        // reads the stub's reports under its lock.
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); synchronized(standIn.state) { standIn.state.reports.isNotEmpty() } }
        val report = synchronized(standIn.state) { standIn.state.reports.single() }
        // The report must name target type shop, target id 1, and the reason fraud.
        assertEquals(Triple("shop", 1L, "fraud"), Triple(report.targetType, report.targetId, report.reason))
    }

    @Test
    fun followAndUnfollow() {
        show("shop/1")
        waitFor("Follow")
        compose.onNodeWithText("Follow").performClick()
        waitFor("Following")
        // After following, the stub's follow list at key 1 holds shop 1 alone. Unfollowing must
        // empty it again; a missing key counts as empty.
        assertEquals(listOf(1L), standIn.state.follows[1])
        compose.onNodeWithText("Following").performClick()
        waitFor("Follow")
        assertTrue(standIn.state.follows[1].orEmpty().isEmpty())
    }

    @Test
    fun aGuestWhoFollowsIsSentToSignIn() {
        // A guest has no session, so tapping Follow must lead to the sign-in route instead of
        // calling the server.
        show("shop/1", phone = null)
        waitFor("Follow")
        compose.onNodeWithText("Follow").performClick()
        waitFor("Sign-in screen")
    }

    @Test
    fun messagingTheShopOpensANewChat() {
        show("shop/2")
        waitFor("Mary Tech")
        compose.onNodeWithText("Message").performClick()
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.chats.any { it.buyerId == 1L && it.shopId == 2L } } } // the stand-in writes its state under this lock
        waitFor("Send")
        // Exactly one chat with shop 2 must exist after Message, so opening the chat created a
        // single new one.
        assertEquals(1, standIn.state.chats.count { it.shopId == 2L })
    }

    @Test
    fun theFollowedShopsAreListed() {
        // Seeds key 1 to follow only shop 2. The list must then show shop 2 and not shop 1.
        standIn.state.follows[1] = mutableListOf(2)
        show("following")
        waitFor("Mary Tech")
        assertEquals(0, compose.onAllNodesWithTextCount("Ak Ýol"))
    }

    @Test
    fun noFollowedShops() {
        show("following")
        waitFor("You aren't following any shops yet")
    }

    @Test
    fun anAdminPromotesTheShop() {
        // Signs in with admin credentials. Only this account is expected to see the "Edit shop"
        // action that leads to promotion.
        show("shop/1", "+99361000003", "admin123")
        waitFor("Ak Ýol")
        compose.onNodeWithContentDescription("Edit shop").performClick()
        compose.onNodeWithText("30 days").performClick()
        // "Promote" can also appear as plain text, so the clickable node is chosen.
        compose.onNode(hasText("Promote") and hasClickAction()).performClick()
        // The stub stores an end time for shop 1's promotion, marks the shop promoted, and the
        // page is expected to show the "Ad" label.
        compose.waitUntil(60_000) { standIn.state.promotedUntil[1] != null }
        assertTrue(standIn.state.shops.first { it.shop.id == 1L }.promoted)
        waitFor("Ad")
    }

    @Test
    fun aBuyerHasNoPromoteButton() {
        show("shop/1")
        waitFor("Ak Ýol")
        // Counts nodes directly because onNodeWithContentDescription would fail on zero matches
        // instead of returning zero.
        assertEquals(0, compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Edit shop")).fetchSemanticsNodes().size)
    }

    @Test
    fun anUnknownShopOffersRetry() {
        // No shop has id 99, so loading fails and the page must offer Retry.
        show("shop/99")
        waitFor("Retry")
    }
}
