/*
 * Exercises the seller's ProductEditor and ProductFormViewModel against ApiStandIn, signed in with
 * the seller's credentials. Tests open product 2 or a new product (null id), and may seed form
 * profiles and categories first. They type into fields found by the labels from UiStrings("en"),
 * save, and poll the saved product under the state lock until it matches. The form's rules are
 * checked through whether the save button is enabled. The last test drives the view model directly
 * and idles the main looper while it waits.
 */
package app.seller

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.chat.ui.NavGraphLambda
import app.dice.ProvideAppStrings
import app.dice.UiStrings
import app.ui.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn
import tm.market.data.FormField
import tm.market.data.FormProfile
import tm.market.data.UnitOption
import tm.market.startApp
import java.io.File

/** The seller's product editor: a change saved, a reopened product's attributes, tiers and variants, delete, a new product's category and profile, the form's rules. */
@RunWith(AndroidJUnit4::class)
class ProductEditorTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    /**
     * The same strings ProvideAppStrings("en") shows, so lookups by label match the screen.
     */
    private val en = UiStrings("en")

    /**
     * Runs before every test and gives product 2 one image. The photo test expects two images
     * after a single upload, so this one counts as the first.
     */
    @Before
    fun photos() {
        val i = standIn.state.products.indexOfFirst { it.id == 2L }
        standIn.state.products[i] = standIn.state.products[i].copy(images = listOf("/media/tshirt.jpg"))
    }

    @After
    fun stop() = standIn.stop()

    /**
     * A null id opens the empty form for a new product; a number opens that product for editing.
     */
    private fun show(productId: Long?) {
        val container = startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container
        compose.setContent {
            AppTheme(isDark = false) {
                ProvideAppStrings("en") { ProductEditor(container, AppRouter(rememberNavController()), productId) }
            }
        }
    }

    private fun waitForText(text: String) = compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(text) > 0 }

    /** Types into the [index]th field labelled [label] (one per variant or tier). */
    private fun typeInto(label: String, text: String, index: Int = 0) {
        // Clearing first makes the text replace the field's content instead of adding to it. The
        // node is looked up again after clearing because the tree recomposes; index counts
        // matching fields in the order they are found.
        compose.onAllNodesWithText(label)[index].performTextClearance()
        compose.onAllNodesWithText(label)[index].performTextInput(text)
    }

    /**
     * hasClickAction narrows the text match to the button; onNode fails unless exactly one node
     * matches.
     */
    private fun saveButton() = compose.onNode(hasText(en.save) and hasClickAction())

    private fun save() = saveButton().performClick()

    /**
     * Reads product 2 under the state lock, which the server also takes when it writes.
     */
    private fun product() = synchronized(standIn.state) { standIn.state.products.first { it.id == 2L } }

    @Test
    fun aChangedPriceIsSaved() {
        show(2)
        waitForText("Cotton T-shirt")
        typeInto(en.price, "130")
        typeInto(en.cost, "80")
        save()
        // Polls until the single variant's price is 130. The existing tier (from 10 pieces at 100)
        // must survive the save, and the edited product must be pending again.
        compose.waitUntil(60_000) { product().variants.single().price == 130L }
        assertEquals(listOf(10 to 100L), product().variants.single().tiers.map { it.minQty to it.price })
        assertEquals("pending", product().status)
    }

    @Test
    fun tiersAreAddedChangedAndRemoved() {
        show(2)
        waitForText("Cotton T-shirt")
        typeInto(en.cost, "80")
        // Adds a second tier row and waits for it to appear.
        compose.onNodeWithText(en.addTier).performScrollTo().performClick()
        waitForText("11")
        typeInto(en.tierFrom, "20", 1)
        typeInto(en.tierPrice, "90", 1)
        // Row 1 gets from 20 at 90 and row 0 gets price 105, then row 0 is removed. Only the from
        // 20 at 90 tier should remain, which the save check below confirms.
        typeInto(en.tierPrice, "105", 0)
        compose.onAllNodesWithContentDescription(en.remove)[0].performScrollTo().performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithText(en.tierPrice).fetchSemanticsNodes().size == 1 }
        save()
        compose.waitUntil(60_000) { product().variants.single().tiers.map { it.minQty to it.price } == listOf(20 to 90L) }
        // 21 is the variant's id (see the last check of the next test), so the typed cost of 80 is
        // stored per variant.
        assertEquals(80L, synchronized(standIn.state) { standIn.state.costPrices[21L] })
    }

    @Test
    fun variantsAreAddedChangedAndRemoved() {
        show(2)
        waitForText("Cotton T-shirt")
        // Two clicks make three option-name fields. Removing the third leaves the original variant
        // plus one new one at index 1, which the typing below fills.
        compose.onNodeWithText(en.addVariant).performScrollTo().performClick()
        compose.onNodeWithText(en.addVariant).performScrollTo().performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithText(en.optionName).fetchSemanticsNodes().size == 3 }
        compose.onAllNodesWithText(en.remove)[2].performScrollTo().performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithText(en.optionName).fetchSemanticsNodes().size == 2 }
        typeInto(en.cost, "80", 0)
        typeInto(en.optionName, "L", 1)
        typeInto(en.stock, "7", 1)
        typeInto(en.price, "125", 1)
        typeInto(en.cost, "85", 1)
        typeInto(en.barcode, "4006381333931", 1)
        save()
        compose.waitUntil(60_000) { product().variants.size == 2 }
        val l = product().variants.last()
        assertEquals(listOf("L", 7, 125L), listOf(l.name, l.stock, l.price))
        // The new variant's cost price is stored under its own id, and its barcode points to that
        // id.
        synchronized(standIn.state) { assertEquals(85L to l.id, standIn.state.costPrices[l.id] to standIn.state.barcodes["4006381333931"]) }
        // The original variant keeps its id 21 and stock 50.
        assertEquals(21L to 50, product().variants.first().let { it.id to it.stock })
    }

    @Test
    fun aProductIsDeletedOnlyAfterTheConfirmation() {
        show(2)
        waitForText("Cotton T-shirt")
        compose.onNodeWithContentDescription(en.deleteProduct).performClick()
        waitForText(en.deleteProductConfirm)
        // Answering No closes the dialog and keeps the product. Only the second attempt,
        // confirmed, removes product 2 from the server.
        compose.onNodeWithText(en.no).performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(en.deleteProductConfirm) == 0 }
        compose.onNodeWithContentDescription(en.deleteProduct).performClick()
        compose.onNodeWithText(en.confirmDelete).performClick()
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.products.none { it.id == 2L } } }
    }

    @Test
    fun aNewProductTakesItsCategorysProfileAndIsRefusedUntilValid() {
        // Adds a profile with a required "Material" field and points the first category at it. The
        // editor shows the field's label with " *" once that category is picked.
        standIn.state.formProfiles += FormProfile(
            "wear", images = "optional", attrs = listOf(FormField("material", required = true, label = "Material")),
        )
        standIn.state.categories[0] = standIn.state.categories[0].copy(formProfile = "wear")
        show(null)
        waitForText("Clothing")
        compose.onNodeWithText("Clothing").performClick()
        waitForText("Material *")
        typeInto(en.title, "Wool scarf")
        typeInto(en.price, "90")
        typeInto(en.cost, "60")
        // With title, price and cost filled but the required field empty, save stays disabled.
        // Filling it enables save.
        saveButton().assertIsNotEnabled()
        typeInto("Material *", "Wool")
        saveButton().assertIsEnabled()
        save()
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.products.any { it.title == "Wool scarf" } } }
        val scarf = synchronized(standIn.state) { standIn.state.products.first { it.title == "Wool scarf" } }
        // The new product lands in category 1 with a single variant priced 90.
        assertEquals(1L to 90L, scarf.categoryId to scarf.variants.single().price)
    }

    @Test
    fun aReopenedProductKeepsItsRequiredAttributeUnitBrandAndRussianTitle() {
        // Product 2 gets a required attribute, a unit, a brand and a Russian title. After an edit
        // and save, every one of these must still be on the server.
        standIn.state.formProfiles += FormProfile(
            "wear", attrs = listOf(FormField("material", required = true, label = "Material")),
            units = listOf(UnitOption("pcs", "pcs"), UnitOption("set", "set")),
        )
        standIn.state.categories[0] = standIn.state.categories[0].copy(formProfile = "wear")
        val i = standIn.state.products.indexOfFirst { it.id == 2L }
        standIn.state.products[i] = product().copy(
            attrs = mapOf("material" to "Wool"), unitLabel = "set", brand = "Ak", titles = mapOf("tk" to "Cotton T-shirt", "ru" to "Futbolka"),
        )
        show(2)
        waitForText("Wool")
        typeInto(en.price, "130")
        typeInto(en.cost, "80")
        saveButton().assertIsEnabled()
        save()
        compose.waitUntil(60_000) { product().variants.single().price == 130L }
        assertEquals(listOf(mapOf("material" to "Wool"), "set", "Ak", "Futbolka"), product().let { listOf(it.attrs, it.unitLabel, it.brand, it.titles["ru"]) })
    }

    @Test
    fun aCategoryThatDropsFilledValuesIsChangedOnlyAfterTheConfirmation() {
        // The parent category's profile has a "Material" field and its children use a profile with
        // units but no such field. Moving to a child would therefore drop the filled value.
        standIn.state.formProfiles += FormProfile("wear", attrs = listOf(FormField("material", label = "Material")))
        standIn.state.formProfiles += FormProfile("shoes", units = listOf(UnitOption("pcs", "pcs"), UnitOption("pair", "pair")))
        val clothing = standIn.state.categories[0]
        standIn.state.categories[0] = clothing.copy(
            formProfile = "wear", children = clothing.children.map { it.copy(formProfile = "shoes") },
        )
        show(2)
        waitForText("Material")
        typeInto("Material", "Cotton")
        compose.onNodeWithContentDescription(en.category).performScrollTo().performClick()
        compose.onNodeWithText("Clothing › Shoes").performClick()
        waitForText(en.changeCategoryPrompt)
        // Keep closes the prompt with the category unchanged and "Cotton" still in the form.
        // Change then switches it, removes the field and offers the child's units.
        compose.onNodeWithText(en.keep).performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(en.changeCategoryPrompt) == 0 }
        assertEquals(1, compose.onAllNodesWithTextCount("Cotton"))
        compose.onNodeWithContentDescription(en.category).performScrollTo().performClick()
        compose.onNodeWithText("Clothing › Shoes").performClick()
        compose.onNodeWithText(en.change).performClick()
        waitForText("pair")
        assertEquals(0, compose.onAllNodesWithTextCount("Material"))
        compose.onNodeWithText("pair").performScrollTo().performClick()
        typeInto(en.cost, "80")
        save()
        // Saving after the switch stores category 3 with the picked "pair" unit.
        compose.waitUntil(60_000) { product().categoryId == 3L }
        assertEquals("pair", product().unitLabel)
    }

    @Test
    fun aWholesalePriceAboveTheRetailPriceIsRefused() {
        show(2)
        waitForText("Cotton T-shirt")
        typeInto(en.cost, "80")
        saveButton().assertIsEnabled()
        // A tier price of 125 above the variant's price disables save, and the server's tier price
        // stays 100.
        typeInto(en.tierPrice, "125")
        saveButton().assertIsNotEnabled()
        assertEquals(listOf(100L), product().variants.single().tiers.map { it.price })
    }

    @Test
    fun pickedPhotosAreUploadedIntoTheForm() {
        val vm = ProductFormViewModel(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, 2L)
        // Polls until the view model has loaded product 2, idling the main looper each time so its
        // posted work runs.
        compose.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); !vm.state.value.loading }
        val file = File(compose.activity.cacheDir, "shirt.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // Invoking NavGraphLambda with the file's Uri uploads it. The test then expects two form
        // images, no pending uploads, and the file's bytes as the server's last upload.
        NavGraphLambda(vm, 16, compose.activity)(listOf(Uri.fromFile(file)))
        compose.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); vm.state.value.form.images.size == 2 }
        assertEquals(0, vm.state.value.pendingUploads)
        assertEquals("\u0007\u0008\u0009", synchronized(standIn.state) { standIn.state.uploads.last() })
    }
}
