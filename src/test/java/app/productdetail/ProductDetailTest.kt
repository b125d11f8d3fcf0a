package app.productdetail

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dice.ErrorResult
import app.dice.LoadedState
import app.network.AppContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** The product view model: load with the variant picked, an unknown product, adding to the cart. */
@RunWith(AndroidJUnit4::class)
class ProductDetailTest {
    private val standIn = ApiStandIn()
    private lateinit var container: AppContainer

    @Before
    fun signIn() {
        container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
    }

    @After
    fun stop() = standIn.stop()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun anUnknownProductEndsInAnError() {
        val vm = ProductDetailViewModel(container, 999)
        until { vm.state.value.product is ErrorResult }
        assertEquals("product_not_found", (vm.state.value.product as ErrorResult).error.code)
    }

    @Test
    fun theFirstVariantInStockIsPickedWithItsCartQuantity() {
        val vm = ProductDetailViewModel(container, 1)
        until { vm.state.value.product is LoadedState<*> }
        // Variant 12 is sold out, so the first in-stock variant, 11, is picked.
        assertEquals(11L, vm.state.value.selectedVariantId)
        // The seed cart holds one of variant 11.
        until { vm.state.value.inCartQty == 1 }
    }
}
