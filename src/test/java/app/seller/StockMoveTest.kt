/*
 * Checks stock moves against a fresh API stub with the seller signed in before each test. show()
 * renders one screen in English with its own router. stock() reads a variant's stock straight from
 * the stub's products, so assertions see what the server applied rather than what the UI shows.
 * The tests cover recording a sale for a variant, picking a product by barcode through a camera
 * stub, and paging and undoing entries in the move history.
 */
package app.seller

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.network.AppContainer
import app.ui.theme.AppTheme
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.camera.CameraStandIn
import stubs.server.ApiStandIn
import tm.market.data.StockMoveBody
import tm.market.startApp

/** Stock moves: recording one for a product and variant, picking the product by barcode, the history and undo. */
@RunWith(AndroidJUnit4::class)
class StockMoveTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    /**
     * Set in signIn before every test. Tests record moves through container.api directly when they
     * need history to exist before the screen opens.
     */
    private lateinit var container: AppContainer

    @Before
    fun signIn() {
        container = startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container
    }

    @After
    fun stop() = standIn.stop()

    private fun show(content: @Composable (AppRouter) -> Unit) = compose.setContent {
        AppTheme(isDark = false) { ProvideAppStrings("en") { content(AppRouter(rememberNavController())) } }
    }

    /**
     * Searches the variants of all products. first() throws if no variant has this id.
     */
    private fun stock(variantId: Long) = standIn.state.products.flatMap { it.variants }.first { it.id == variantId }.stock

    /**
     * Clears the field before typing because performTextInput appends to the existing text; the
     * field is found by its label text.
     */
    private fun typeInto(label: String, text: String) {
        compose.onNodeWithText(label).performTextClearance()
        compose.onNodeWithText(label).performTextInput(text)
    }

    @Test
    fun anInStoreSaleLowersTheStock() {
        show { showVariantMove(container, it, "offline_sale", 1L) }
        // Waits for the variant row showing size 42 with 10 pieces before choosing it.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("42 · 10 pcs") > 0 }
        compose.onNodeWithText("42 · 10 pcs").performClick()
        // 11 is one more than the 10 in stock, so the form must show the shortage and keep Save
        // disabled.
        typeInto("Quantity", "11")
        typeInto("Sale price per pc", "450")
        compose.onNodeWithText("Not enough in stock").assertExists()
        compose.onNodeWithText("Save").assertIsNotEnabled()
        typeInto("Quantity", "2")
        // 2 pieces × 450 = 900, shown as the line total.
        compose.onNodeWithText("= 900 TMT").assertExists()
        compose.onNodeWithText("Save").assertIsEnabled().performClick()
        // After saving, the form shows the new stock, 10 − 2 = 8. stock(11) reads the same 8 from
        // the stub, and the one recorded move must be an offline_sale.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Quantity · 8 pcs") > 0 }
        assertEquals(8, stock(11))
        assertEquals("offline_sale", standIn.state.stockMoves.single().move.kind)
    }

    @Test
    fun aScannedBarcodePicksTheProductAndAnUnknownOneIsRefused() {
        // Maps this barcode to product 21 in the stub, so only this code is expected to resolve
        // and "0000" is not.
        standIn.state.barcodes["4006381333931"] = 21
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The camera permission is granted before installing the camera stub, so the scanner can
        // start without a permission prompt.
        CameraStandIn.install(compose.activity)
        show { showVariantMove(container, it, "purchase", null) }
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Cotton T-shirt") > 0 }

        // An unknown code must be refused with a message. The known code then opens product 21's
        // variant list, where the purchase form asks for a cost price.
        scan("0000")
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("No product with this barcode", substring = true) > 0 }
        scan("4006381333931")
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("M · 50 pcs") > 0 }
        compose.onNodeWithText("Cost price per pc").assertExists()
    }

    /**
     * Opens the scanner and feeds it one code. It waits until the camera stub holds a different
     * analyzer object than before the click, compared by identity, so the code reaches the
     * analyzer bound by this scan. idleMainLooper runs pending main-thread work during each poll.
     */
    private fun scan(code: String) {
        val before = CameraStandIn.analyzer
        compose.onNodeWithContentDescription("Scan barcode").performClick()
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); CameraStandIn.analyzer !== before }
        CameraStandIn.show(code)
    }

    @Test
    fun theHistoryPagesAndAMoveIsUndone() {
        // Records 21 one-piece sales with notes "#1." through "#21.", so the history needs more
        // than one page.
        runBlocking { repeat(21) { container.api.stockMove(StockMoveBody(21, "offline_sale", 1, 120, note = "#${it + 1}.")) } }
        show { showRecentActivity(container, it) }
        // substring = true because each note appears inside a longer line of the entry.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("#21.", substring = true) > 0 }
        val list = compose.onNode(hasScrollToIndexAction())
        list.performScrollToNode(hasText("Show more"))
        compose.onNodeWithText("Show more").performClick()
        // performScrollToNode throws until the node exists, so runCatching turns each attempt into
        // a poll that succeeds once "#1." has loaded through Show more.
        compose.waitUntil(60_000) { runCatching { list.performScrollToNode(hasText("#1.", substring = true)) }.isSuccess }
        // 21 sales of one piece each leave 29 in stock.
        assertEquals(29, stock(21))

        list.performScrollToNode(hasText("#21.", substring = true))
        // The list has been scrolled to "#21.", and the first Cancel button is clicked; the entry
        // "#21." must then disappear.
        compose.onAllNodesWithText("Cancel")[0].performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("#21.", substring = true) == 0 }
        // Undoing one sale puts its piece back (29 + 1 = 30), and the stub keeps 20 of the 21
        // moves.
        assertEquals(30, stock(21))
        assertEquals(20, standIn.state.stockMoves.size)
    }
}
