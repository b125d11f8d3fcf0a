package tm.market

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.network.SyncSessionCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun startLoadsTheBadgesAndTheUpdateOfferFromTheServer() {
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        // Start-up loads in the background, so the test polls through waitFor (every 20 ms, up to
        // 60 s) until all three values have arrived before asserting exact numbers.
        waitFor("badges and update offer") {
            container.notificationCount.value > 0 && container.cartCount.value > 0 && container.updateState.value != null
        }
        assertEquals(1, container.notificationCount.value)
        assertEquals(2, container.updateState.value?.versionCode)
        assertEquals(3, container.bottomBarFlow.value)
        assertEquals(1, container.bottomBarExtraFlow.value)
    }

    @Test
    fun aDismissedUpdateIsNotOfferedAgain() {
        val app = ApplicationProvider.getApplicationContext<TmMarketApp>()
        app.container.prefs.edit().putInt("update_dismissed", 2).commit()
        startApp(standIn.url)
        // The check is called directly and awaited, so the assertion below sees its outcome.
        runBlocking { app.container.containerCheckUpdate(app) }
        assertNull(app.container.updateState.value)
    }

    @Test
    fun aTokenTheServerRefusesSignsOut() {
        val app = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD)
        runBlocking { app.container.sessionStore.updateToken("revoked") }
        app.onCreate()
        waitFor("sign-out") { !app.container.sessionStore.current.isLoggedIn }
    }

    @Test
    fun anUnreachableServerKeepsTheSession() {
        val app = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD)
        standIn.stop()
        runBlocking { SyncSessionCoroutine(app.container).run() }
        assertTrue(app.container.sessionStore.current.isLoggedIn)
    }
}
