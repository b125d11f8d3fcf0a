package app.checkout

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.network.AppContainer
import app.seller.ProductFormViewModel
import app.seller.SELLER_PASSWORD
import app.seller.SELLER_PHONE
import app.seller.TierForm
import app.seller.VariantForm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import tm.market.startApp

/** The product editor's actions of ActionRunner: the delete confirmation (kind 13) and removing a wholesale tier (14). */
@RunWith(AndroidJUnit4::class)
class ProductFormActionsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    private lateinit var container: AppContainer

    @Before
    fun signIn() {
        container = startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun confirmingTheDeleteRemovesTheProduct() {
        lateinit var router: AppRouter
        compose.setContent { router = AppRouter(rememberNavController()) }
        compose.waitForIdle()
        val vm = ProductFormViewModel(container, 2L)
        val confirmShown = mutableStateOf<Any?>(true)
        compose.runOnUiThread { ActionRunner(vm, confirmShown, router, 13).invoke() }
        compose.waitUntil(60_000) { standIn.state.products.none { it.id == 2L } }
        assertFalse(confirmShown.value as Boolean)
    }

    @Test
    fun removingATierKeepsTheOthers() {
        val vm = ProductFormViewModel(container, null)
        val kept = TierForm(1, "5", "90")
        val removed = TierForm(2, "10", "80")
        val variant = VariantForm(7L, wholesale = true, tiers = listOf(kept, removed))
        compose.runOnUiThread {
            vm.updateState { it.copy(variants = listOf(variant, VariantForm(8L, tiers = listOf(removed)))) }
            ActionRunner(vm, variant, removed, 14).invoke()
        }
        val variants = vm.uiState.value.form.variants
        assertEquals(listOf(kept), variants[0].tiers)
        assertEquals(listOf(removed), variants[1].tiers)
    }
}
