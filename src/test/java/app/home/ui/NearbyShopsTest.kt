package app.home.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.seller.onAllNodesWithTextCount
import app.ui.theme.AppTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** The nearby shops block (MainScreen) when the location permission is missing. */
@RunWith(AndroidJUnit4::class)
class NearbyShopsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    private fun waitForText(text: String) = compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(text) > 0 }

    @Test
    fun aRepeatAskOpensTheAppSettingsAndTheShopsShowWithTheirDistanceOnReturn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        synchronized(standIn.state) {
            val ak = standIn.state.shops.indexOfFirst { it.shop.id == 1L }
            standIn.state.shops[ak] = standIn.state.shops[ak].let { it.copy(shop = it.shop.copy(lat = 37.95, lng = 58.38)) }
        }
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.96; longitude = 58.38; time = System.currentTimeMillis()
        })
        val container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        app.getSharedPreferences("tm_geo", Context.MODE_PRIVATE).edit().putBoolean("asked", true).commit()
        compose.setContent {
            AppTheme(isDark = false) { ProvideAppStrings("en") { MainScreen(container, AppRouter(rememberNavController())) } }
        }
        waitForText("We'll show shops near you")
        compose.onNodeWithText("Allow").performClick()
        // Asked before and no rationale to show: the system dialog would not come, so the app's settings open.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(compose.activity).nextStartedActivity.action)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        waitForText("1.1 km")
        compose.onNodeWithText("Ak Ýol").assertExists()
    }
}
