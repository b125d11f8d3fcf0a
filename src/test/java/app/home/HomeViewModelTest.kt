/*
 * Builds HomeViewModel straight from a signed-in container's api, its home cache file and the
 * tm_home preferences. Its state is polled with until, which runs the Robolectric main looper
 * between checks. The first test lets one view model fill the cache and stops the server; a second
 * view model then loads the cached feed, but turns to ErrorResult once a region is set. The second
 * test removes a product from the server and hearts its card through HomeLambda, expecting the
 * favourite shown at once to be undone in both the feed and itemsState.
 */
package app.home

import android.content.Context
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.navigation.NavHostController
import app.chat.ui.AppRouter
import app.dice.ErrorResult
import app.dice.LoadedState
import homeactions.HomeLambda
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.data.HomeResponse
import tm.market.startApp

/** The feed's rules: the cached feed when the server can't be reached, and a failed heart flips back. */
@RunWith(AndroidJUnit4::class)
class HomeViewModelTest {
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    /**
     * Polls for up to 60 s: each round idles the main looper so posted work runs, then sleeps 20
     * ms so background threads can move on; check throws IllegalStateException on timeout.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCachedFeedStandsInWhenTheServerIsDownButNotForARegion() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        val prefs = container.app.getSharedPreferences("tm_home", Context.MODE_PRIVATE)
        val first = HomeViewModel(container.api, container::homeCacheFile, prefs)
        // Waiting for the cache file as well makes sure the second view model has a cache to read
        // once the server is gone.
        until { first.state.value is LoadedState<*> && container.homeCacheFile().exists() }
        // From here on every request fails, so only the cache can load the next view model.
        standIn.stop()

        val offline = HomeViewModel(container.api, container::homeCacheFile, prefs)
        until { offline.state.value is LoadedState<*> }
        // The cached feed has as many banners as the server had.
        assertEquals(standIn.state.banners.size, (offline.state.value as LoadedState<HomeResponse>).data.banners.size)

        // With a region set, the view model does not fall back to the cached feed and reports an
        // error.
        offline.setRegion("mary")
        until { offline.state.value is ErrorResult }
    }

    @Test
    fun aHeartTheServerRefusesFlipsBack() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        val prefs = container.app.getSharedPreferences("tm_home", Context.MODE_PRIVATE)
        val vm = HomeViewModel(container.api, container::homeCacheFile, prefs)
        until { vm.state.value is LoadedState<*> }
        val card = (vm.state.value as LoadedState<HomeResponse>).data.sections.first().items.first()
        // With the product gone, the server refuses the favourite request for it.
        standIn.state.products.removeAll { it.id == card.id }

        // Calls the handler that HomeLambda returns with the card, without composing any screen.
        HomeLambda(container, vm, AppRouter(NavHostController(container.app)), 2)(card)
        val shown = { (vm.state.value as LoadedState<HomeResponse>).data.sections.first().items.first { it.id == card.id }.isFavorite }
        // The heart shows at once, before the server has answered.
        assertTrue(shown())
        // After the refusal it flips back, and itemsState holds no favourite copy of the card
        // either.
        until { !shown() }
        assertFalse(vm.itemsState.value.any { it.id == card.id && it.isFavorite })
    }
}
