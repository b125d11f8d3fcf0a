package app.home.ui

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.network.AppContainer
import app.search.PendingImage
import app.search.SaveQueryImageJob
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import stubs.server.sha256
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** Search by photo: a picked photo is uploaded and its product found, favourites on the results, nothing found, errors. */
@RunWith(AndroidJUnit4::class)
class ImageSearchTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    private lateinit var container: AppContainer
    /**
     * Set by SearchGraph's onRouter callback during setContent in start, so pick can only run
     * after start.
     */
    private lateinit var router: AppRouter

    @Before
    fun start() {
        container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
        compose.setContent { SearchGraph(container, "search") { router = it } }
        compose.waitForIdle()
    }

    @After
    fun stop() = standIn.stop()

    private fun pick(bytes: ByteArray) {
        val file = File(compose.activity.cacheDir, "picked.jpg").apply { writeBytes(bytes) }
        // runBlocking returns only once the job's run has finished, so each test then only waits
        // on the screen for the result.
        runBlocking { SaveQueryImageJob(router, compose.activity, Uri.fromFile(file)).run() }
    }

    @Test
    fun aPickedPhotoFindsItsProductAndAFavouriteIsSaved() {
        val photo = byteArrayOf(1, 2, 3, 4)
        standIn.state.imageHashes[sha256(photo)] = 1L
        pick(photo)
        compose.waitForText("The item from your photo")
        compose.onNodeWithContentDescription("Favorites").performClick()
        // Favourites are read under the buyer's key, 1L, and the read is synchronized on the state
        // object.
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.favorites[1L].orEmpty() == listOf(1L) } }
        // The card now shows the favourite, so the next tap takes it back.
        compose.onNodeWithContentDescription("Favorites").performClick()
        compose.waitUntil(60_000) { synchronized(standIn.state) { standIn.state.favorites[1L].orEmpty().isEmpty() } }
    }

    @Test
    fun anUnknownPhotoFindsNothing() {
        val version = PendingImage.version.intValue
        pick(byteArrayOf(9, 9))
        // The version counter goes up by exactly one for the pick, even though no product matches
        // these bytes.
        assertEquals(version + 1, PendingImage.version.intValue)
        compose.waitForText("No similar items found")
    }

    @Test
    fun aFailedUploadIsShownWithRetry() {
        standIn.stop()
        pick(byteArrayOf(7))
        compose.waitForText("Retry")
    }
}
