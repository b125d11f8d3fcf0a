package app.login

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dice.UiStrings
import app.network.AppContainer
import kotlinx.coroutines.runBlocking
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import app.chat.ui.AppRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** Profile: name, language, password (set and change, a wrong current one refused), sign-out. */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    private val standIn = ApiStandIn()
    private lateinit var container: AppContainer

    @Before
    fun signIn() {
        container = startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container
    }

    @After
    fun stop() = standIn.stop()

    private fun serverUser() = standIn.state.accounts.first { it.user.id == 1L }

    @Test
    fun theNameIsTrimmedAndSaved() {
        // The name is padded; both the session and the server must end up with the trimmed "Aýna
        // Berdi".
        runBlocking { UserRefreshCall(container, mutableStateOf("  Aýna Berdi ")) }
        assertEquals("Aýna Berdi", container.sessionStore.current.user?.name)
        assertEquals("Aýna Berdi", serverUser().user.name)
    }

    @Test
    fun theLanguageIsKeptAndSentWhenSignedIn() {
        // SetLanguageFlow is built with the current session and then invoked as a function.
        runBlocking { SetLanguageFlow(container, "ru", mutableStateOf(container.sessionStore.current))() }
        assertEquals("ru", container.sessionStore.current.lang)
        assertEquals("ru", serverUser().user.lang)
    }

    @Test
    fun thePasswordChangesOnlyWithTheCurrentOne() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val strings = UiStrings("en")
        // The holders are typed Any?, matching what the action takes.
        val newPassword = mutableStateOf<Any?>("secret99")
        val current = mutableStateOf<Any?>("wrong")
        val saving = mutableStateOf<Any?>(false)
        val dialog = mutableStateOf<Any?>(true)
        val error = mutableStateOf<Any?>(null)
        // Each call builds a new action over the same holders, so changing current between calls
        // changes the next attempt.
        val change = { ShowLoadingAction(context, container, strings, kotlinx.coroutines.MainScope(), saving, newPassword, current, dialog, error, true).invoke() }
        change()
        untilTrue { saving.value == false }
        // The wrong current password gives UiStrings' message for "wrong_password", and the dialog
        // stays open.
        assertEquals(strings.messageFor("wrong_password"), error.value)
        assertEquals(true, dialog.value)
        current.value = BUYER_PASSWORD
        change()
        // With the right current password the dialog closes, and the server then stores
        // "secret99".
        untilTrue { dialog.value == false }
        assertEquals("secret99", serverUser().password)
    }

    @Test
    fun aPickedPhotoBecomesTheAvatarAndACancelledPickDoesNothing() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The shadow content resolver serves these three bytes for this Uri.
        val uri = android.net.Uri.parse("content://tm.market.test/avatar.jpg")
        org.robolectric.Shadows.shadowOf(context.contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val uploading = mutableStateOf(false)
        runBlocking {
            // A null Uri, meaning a cancelled pick, leaves uploading false and starts no upload.
            app.home.ui.onAvatarPicked(null, this, uploading, container, context)
            assertFalse(uploading.value)
            // The scope given is runBlocking's own, so the upload is still running here and
            // uploading reads true.
            app.home.ui.onAvatarPicked(uri, this, uploading, container, context)
            assertEquals(true, uploading.value)
        }
        // runBlocking returns only after its child coroutines end, so the upload has finished by
        // now.
        assertFalse(uploading.value)
        assertEquals(1, standIn.state.uploads.size)
        assertEquals(serverUser().user.avatar, container.sessionStore.current.user?.avatar)
        // The single upload is the first, so its URL ends in "/uploads/1.jpg".
        assertEquals(true, serverUser().user.avatar?.endsWith("/uploads/1.jpg"))
    }

    @Test
    fun signingOutForgetsTheSessionAndTheBadges() {
        // Badge counts are set so the test can see that sign-out resets them.
        container.cartCount.value = 3
        container.messageCount.value = 2
        runBlocking { LogoutFlow(container)() }
        assertFalse(container.sessionStore.current.isLoggedIn)
        assertNull(container.sessionStore.current.user)
        assertEquals(0, container.cartCount.value + container.messageCount.value)
    }

    @Test
    fun deletingTheAccountCallsTheServerThenSignsOut() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A real NavHostController with a Compose navigator and a two-route graph starting at
        // "settings", so the route after deletion can be read.
        val nav = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "settings") {
                composable("home") {}
                composable("settings") {}
            }
        }
        val busy = mutableStateOf<Any?>(true)
        val dialog = mutableStateOf<Any?>(true)
        container.cartCount.value = 2
        // busy and dialog start as true; after deletion both must be false, the cart badge 0, the
        // route "home" and a toast shown.
        runBlocking { logoutCoroutine(container, context, UiStrings("en"), AppRouter(nav), busy, dialog) }
        assertFalse(standIn.state.accounts.any { it.user.id == 1L })
        assertFalse(container.sessionStore.current.isLoggedIn)
        assertEquals(listOf(false, false, 0), listOf(busy.value, dialog.value, container.cartCount.value))
        assertEquals("home", nav.currentDestination?.route)
        assertEquals("Account deleted", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }
}
