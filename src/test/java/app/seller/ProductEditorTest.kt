package app.seller

import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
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
import tm.market.startApp
import java.io.File

/** The seller's product editor: a change saved, a new product's category and profile, the form's rules. */
@RunWith(AndroidJUnit4::class)
class ProductEditorTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    private val en = UiStrings("en")

    @Before
    fun photos() {
        val i = standIn.state.products.indexOfFirst { it.id == 2L }
        standIn.state.products[i] = standIn.state.products[i].copy(images = listOf("/media/tshirt.jpg"))
    }

    @After
    fun stop() = standIn.stop()

    private fun show(productId: Long?) {
        val container = startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container
        compose.setContent {
            AppTheme(isDark = false) {
                ProvideAppStrings("en") { ProductEditor(container, AppRouter(rememberNavController()), productId) }
            }
        }
    }

    private fun waitForText(text: String) = compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(text) > 0 }

    private fun typeInto(label: String, text: String) {
        compose.onNodeWithText(label).performTextClearance()
        compose.onNodeWithText(label).performTextInput(text)
    }

    private fun save() = compose.onNode(hasText(en.save) and hasClickAction()).performClick()

    private fun product() = standIn.state.products.first { it.id == 2L }

    @Test
    fun aChangedPriceIsSaved() {
        show(2)
        waitForText("Cotton T-shirt")
        typeInto(en.price, "130")
        typeInto(en.cost, "80")
        save()
        compose.waitUntil(60_000) { product().variants.single().price == 130L }
        assertEquals(listOf(10 to 100L), product().variants.single().tiers.map { it.minQty to it.price })
        assertEquals("pending", product().status)
    }

    @Test
    fun aNewProductTakesItsCategorysProfile() {
        standIn.state.formProfiles += FormProfile(
            "wear", images = "optional", attrs = listOf(FormField("material", required = true, label = "Material")),
        )
        standIn.state.categories[0] = standIn.state.categories[0].copy(formProfile = "wear")
        show(null)
        waitForText("Clothing")
        compose.onNodeWithText("Clothing").performClick()
        waitForText("Material *")
        typeInto(en.productName, "Wool scarf")
        typeInto(en.price, "90")
        typeInto(en.cost, "60")
        save()
        waitForText(en.error("validation"))
        typeInto("Material *", "Wool")
        save()
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.products.any { it.title == "Wool scarf" } } }
        val scarf = standIn.state.products.first { it.title == "Wool scarf" }
        assertEquals(1L to 90L, scarf.categoryId to scarf.variants.single().price)
    }

    @Test
    fun aWholesalePriceAboveTheRetailPriceIsRefused() {
        show(2)
        waitForText("Cotton T-shirt")
        typeInto(en.cost, "80")
        typeInto(en.wholesalePrice, "125")
        save()
        waitForText(en.error("validation"))
        assertEquals(listOf(100L), product().variants.single().tiers.map { it.price })
    }

    @Test
    fun aPickedPhotoIsUploadedIntoTheForm() {
        val vm = ProductFormViewModel(startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container, 2L)
        compose.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); !vm.state.value.loading }
        val file = File(compose.activity.cacheDir, "shirt.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        vm.addPhoto(compose.activity, Uri.fromFile(file))
        compose.waitUntil(60_000) { shadowOf(Looper.getMainLooper()).idle(); vm.state.value.form.images.size == 2 }
        assertEquals(0, vm.state.value.pendingUploads)
        assertEquals("\u0007\u0008\u0009", standIn.state.uploads.last())
    }
}
