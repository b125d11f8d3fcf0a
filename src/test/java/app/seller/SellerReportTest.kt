/*
 * Checks the seller's report screen. Each test records stock moves through the app's own API
 * client against a fresh stub, then renders the report inside a small NavHost. In that host a
 * second route only prints its kind and product arguments, so a navigation from the report can be
 * read back as text. The checks cover the totals, the Today range chip, the CSV export intent and
 * its downloaded content, the write-off link, the note about sales with no cost price, and the
 * error and retry state.
 */
package app.seller

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.network.AppContainer
import app.ui.theme.AppTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn
import tm.market.data.StockMoveBody
import tm.market.startApp
import java.time.LocalDate
import java.time.ZoneId

/** The seller's report: range chips, totals, expiring batches with the write-off link, the export link. */
@RunWith(AndroidJUnit4::class)
class SellerReportTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    /**
     * Must be called after the moves are recorded, because the report fetches its data when it is
     * first composed.
     */
    private fun open(container: AppContainer) = compose.setContent {
        val nav = rememberNavController()
        AppTheme(isDark = false) {
            ProvideAppStrings("en") {
                NavHost(nav, "seller/report") {
                    composable("seller/report") { showHomeScreen(container, AppRouter(nav)) }
                    // This route renders its arguments as text, for example "move writeoff 2", so
                    // the test can tell which move form and which product the report opened.
                    composable("seller/move/{kind}?product={product}") { Text("move ${it.arguments?.getString("kind")} ${it.arguments?.getString("product")}") }
                }
            }
        }
    }

    @Test
    fun theReportShowsTheBooksAndLeadsToTheWriteOff() {
        val container = startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container
        // The expiry is ten days ahead in this zone, which is expected to put the purchased batch
        // in the expiring list that carries the write-off link.
        val expiry = LocalDate.now(ZoneId.of("Asia/Ashgabat")).plusDays(10).toString()
        runBlocking {
            container.api.stockMove(StockMoveBody(21, "purchase", 10, 80, expiresOn = expiry))
            container.api.stockMove(StockMoveBody(21, "offline_sale", 3, 120))
        }
        open(container)
        // The sale was 3 pieces at 120, so revenue is 360 TMT. The purchase cost 80 a piece, and 3
        // × 80 = 240 matches the "−240 TMT" line checked below.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("360 TMT") > 0 }
        // Exactly two nodes are expected to read "120 TMT"; the test only counts them.
        assertEquals(2, compose.onAllNodesWithTextCount("120 TMT"))
        compose.onNodeWithText("−240 TMT").assertExists()

        // After switching to Today the same totals must reappear, because both moves were recorded
        // today.
        compose.onNodeWithText("Today").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("360 TMT") > 0 }
        // The export link can sit below the visible part of the list, so the test scrolls it into
        // view before clicking.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Download for Excel (.csv)"))
        compose.onNodeWithText("Download for Excel (.csv)").performClick()
        val today = LocalDate.now(ZoneId.of("Asia/Ashgabat"))
        // Robolectric records started activities instead of launching them, so the test polls
        // until the export intent appears and then takes it.
        compose.waitUntil(60_000) { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The range in the URL must be today to today after the Today chip, followed by a key
        // parameter whose value is not checked.
        assert(intent.dataString!!.startsWith(standIn.url + "api/v1/seller/report/export.csv?from=$today&to=$today&key="))
        val csv = java.net.URL(intent.dataString).readText()
        assert(csv.lines()[1].startsWith("$today,$today,")) { csv }

        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("Write-off"))
        compose.onNodeWithText("Write-off").performClick()
        // Clicking Write-off must navigate to the move route with kind writeoff and product
        // argument 2.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("move writeoff 2") > 0 }
    }

    @Test
    fun salesWithoutACostPriceAreNoted() {
        val container = startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container
        // Only a sale is recorded and no purchase, so no cost price exists for it. The report is
        // expected to show 2 × 120 = 240 TMT and a note counting that one sale.
        runBlocking { container.api.stockMove(StockMoveBody(21, "offline_sale", 2, 120)) }
        open(container)
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("240 TMT") > 0 }
        // substring = true because the note carries more text after the count.
        compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("1 sales have no cost price", substring = true))
        compose.onNodeWithText("1 sales have no cost price", substring = true).assertExists()
    }

    @Test
    fun aRefusedReportShowsTheErrorAndRetries() {
        // Signs in with admin credentials instead of the seller's. The report request is expected
        // to be refused with not_found, both at first and after Retry.
        open(startApp(standIn.url, "+99361000003", "admin123").container)
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Error: not_found") > 0 }
        compose.onNodeWithText("Retry").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Error: not_found") > 0 }
    }
}
