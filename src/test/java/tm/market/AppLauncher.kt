package tm.market

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

/**
 * Not a test: the program's start under Robolectric. It points the app's server setting at the
 * API stand-in (start that first: mvn -q exec:java -Dexec.args=8080), signs in as the stand-in's
 * buyer, starts TmMarketApp and MainActivity, waits for the home screen, prints what the app loaded
 * and what the screen shows, and writes a screenshot (target/launch.png) when native graphics run. Surefire's default includes
 * skip it; run it with:  mvn -q test -Dtest=AppLauncher [-Dlaunch.server=URL] [-Dlaunch.phone=P -Dlaunch.password=W]
 * [-Dlaunch.lang=tk|ru|en|tr] (an empty launch.phone starts signed out).
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h800dp")
class AppLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun run() {
        val server = System.getProperty("launch.server", "http://127.0.0.1:8080/")
        val phone = System.getProperty("launch.phone", BUYER_PHONE).ifEmpty { null }
        val app = runCatching { startApp(server, phone, System.getProperty("launch.password", BUYER_PASSWORD)) }
            .getOrElse { throw IllegalStateException("no API stand-in answers at $server (mvn -q exec:java -Dexec.args=8080)", it) }
        val container = app.container
        System.getProperty("launch.lang")?.let { runBlocking { container.sessionStore.setLang(it) } }
        runBlocking { container.appScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        val session = container.sessionStore.current
        println("server:        ${session.baseUrl}")
        println("signed in:     ${session.user?.let { "${it.name} (${it.phone}, ${it.role})" } ?: "no"}")
        println("cart badge:    ${container.cartCount.value}")
        println("unread chats:  ${container.messageCount.value}")
        println("notifications: ${container.notificationCount.value}")
        println("update offer:  ${container.updateState.value?.let { "${it.versionName} (${it.versionCode}) ${it.url}" } ?: "none"}")
        System.setProperty("robolectric.createActivityContexts", "true") // an activity context has a display, as on a device
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use {
            // the home screen is up once its feed (a scrollable list) and the selected tab show
            compose.waitUntil(60_000) { compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(isSelected()).fetchSemanticsNodes().isNotEmpty() }
            compose.waitForIdle()
            println(compose.onRoot(useUnmergedTree = false).printToString(maxDepth = Int.MAX_VALUE))
            val shot = File("target/launch.png")
            // pixels need Robolectric's native graphics (-Drobolectric.graphicsMode=NATIVE); without them there is no image
            runCatching { compose.onRoot().captureToImage().asAndroidBitmap().let { b -> shot.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } } }
                .onSuccess { println("screenshot:    ${shot.absolutePath}") }.onFailure { println("screenshot:    none ($it)") }
        }
    }
}
