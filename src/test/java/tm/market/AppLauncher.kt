package tm.market

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the program's start under Robolectric. It points the app's server setting at the
 * API stand-in (start that first: mvn -q exec:java -Dexec.args=8080), signs in as the stand-in's
 * buyer, starts TmMarketApp and prints what the app loaded. Surefire's default includes skip it;
 * run it with:  mvn -q test -Dtest=AppLauncher [-Dlaunch.server=URL] [-Dlaunch.phone=P -Dlaunch.password=W]
 * (an empty launch.phone starts signed out).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun run() {
        val server = System.getProperty("launch.server", "http://127.0.0.1:8080/")
        val phone = System.getProperty("launch.phone", BUYER_PHONE).ifEmpty { null }
        val app = runCatching { startApp(server, phone, System.getProperty("launch.password", BUYER_PASSWORD)) }
            .getOrElse { throw IllegalStateException("no API stand-in answers at $server (mvn -q exec:java -Dexec.args=8080)", it) }
        val container = app.container
        runBlocking { container.appScope.coroutineContext[Job]!!.children.forEach { it.join() } }
        val session = container.sessionStore.current
        println("server:        ${session.baseUrl}")
        println("signed in:     ${session.user?.let { "${it.name} (${it.phone}, ${it.role})" } ?: "no"}")
        println("cart badge:    ${container.cartCount.value}")
        println("unread chats:  ${container.messageCount.value}")
        println("notifications: ${container.notificationCount.value}")
        println("update offer:  ${container.updateState.value?.let { "${it.versionName} (${it.versionCode}) ${it.url}" } ?: "none"}")
    }
}
