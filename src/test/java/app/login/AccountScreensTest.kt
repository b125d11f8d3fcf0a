package app.login

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.dice.UiStrings
import app.home.ui.AuthScreen
import app.home.ui.ProfileScreen
import app.home.ui.ServerSettingsScreen
import app.home.ui.showStartScreen
import app.network.AppContainer
import app.ui.theme.AppTheme
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.runBlocking
import org.junit.After
import tm.market.data.PasswordLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiStandIn
import stubs.server.SmsLoginRecord
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** The account screens: sign-in, the admin's SMS sign-ins, the profile and the settings. */
@RunWith(AndroidJUnit4::class)
class AccountScreensTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    /**
     * English strings, matching the ProvideAppStrings("en") used in show, so expected texts follow
     * the same wording as the screens.
     */
    private val en = UiStrings("en")

    @After
    fun stop() = standIn.stop()

    /** Shows [content] as the route "screen" above a "home" route, as the app's navigation does. */
    private fun show(content: @Composable (AppRouter) -> Unit) = compose.setContent {
        AppTheme(isDark = false) {
            ProvideAppStrings("en") {
                // The router wraps the controller created here, and content gets the same router
                // that the NavHost uses.
                val router = AppRouter(rememberNavController())
                NavHost(router.nav, startDestination = "home") {
                    composable("home") { Text("HOME") }
                    composable("screen") { content(router) }
                }
                // Navigating once after the first composition puts "screen" above "home", so a
                // screen that leaves shows HOME.
                LaunchedEffect(Unit) { router.nav.navigate("screen") }
            }
        }
    }

    private fun waitText(text: String) = compose.waitUntil(60_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun type(label: String, text: String) {
        // Clears before typing so the field holds only the new text; hasText matches the field by
        // its label.
        compose.onNode(hasSetTextAction() and hasText(label)).performTextClearance()
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
    }

    private fun click(text: String) {
        val node = compose.onNode(hasText(text) and hasClickAction())
        // Scrolling throws when the node has no scrollable parent, so that failure is ignored and
        // the click still runs.
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Opens the sign-in form, picks the method by its button, fills its field and asks for the code. */
    private fun requestCode(container: AppContainer, method: String, field: String, value: String) {
        show { AuthScreen(container, it) }
        // The method's button, not the title of the same words: it stands once the server's methods are loaded.
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(method) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        click(method)
        type(field, value)
        click(en.getCode)
    }

    /** The code that the test server shows on the form ("Test code: …"). */
    private fun shownTestCode(): String = compose.onNode(hasText("Test code: ", substring = true)).fetchSemanticsNode()
        .config[SemanticsProperties.Text].first().text.removePrefix("Test code: ")

    /**
     * With no phone and password, startApp gives a guest container.
     */
    private fun signedIn(phone: String? = null, password: String? = null): AppContainer = startApp(standIn.url, phone, password).container

    // The sign-in form (LoginScreenContent kind 1) does not scroll: a phone's height shows all of it.
    @Test
    @Config(qualifiers = "h891dp")
    fun thePasswordFormSignsInAndLeaves() {
        val container = signedIn()
        show { AuthScreen(container, it) }
        waitText("Password")
        type("Phone", "61000001")
        // A wrong password comes first, so the server's error message is seen before the correct
        // sign-in.
        type("Password", "nope")
        click("Sign in")
        waitText(en.messageFor("wrong_password"))
        type("Password", BUYER_PASSWORD)
        click("Sign in")
        waitText("HOME")
        // The typed number signs in the buyer, as the session's user shows.
        assertEquals(BUYER_PHONE, container.sessionStore.current.user?.phone)
    }

    @Test
    @Config(qualifiers = "h891dp")
    fun anSmsCodeOfFourDigitsSignsInThroughTheForm() {
        val container = signedIn()
        requestCode(container, en.signInPhone, en.phone, "61000001") // the phone-code method's button
        waitText(en.smsCode)
        val code = shownTestCode()
        val confirm = compose.onNode(hasText(en.confirm) and hasClickAction())
        // Three digits keep Confirm disabled; the full code plus an extra 9 enables it, and the
        // sign-in that follows still succeeds.
        type(en.smsCode, code.take(3))
        confirm.assertIsNotEnabled()
        type(en.smsCode, code + "9")
        confirm.assertIsEnabled()
        click(en.confirm)
        waitText("HOME")
        assertEquals(BUYER_PHONE, container.sessionStore.current.user?.phone)
    }

    @Test
    @Config(qualifiers = "h891dp")
    fun anEmailCodeLeavesTheCodeBoxEmptyAndSignsIn() {
        val container = signedIn()
        requestCode(container, en.signInEmail, en.email, "new@mail.example")
        val codeBox = hasSetTextAction() and hasText(en.emailCode)
        compose.waitUntil(60_000) { compose.onAllNodes(codeBox).fetchSemanticsNodes().isNotEmpty() }
        // The code box starts empty rather than filled in with the test code.
        assertEquals("", compose.onNode(codeBox).fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        type(en.emailCode, shownTestCode())
        click(en.confirm)
        waitText("HOME")
        assertEquals("new@mail.example", container.sessionStore.current.user?.email)
    }

    @Test
    @Config(qualifiers = "h891dp")
    fun theTermsOpenOnTheServer() {
        val container = signedIn()
        show { AuthScreen(container, it) }
        // The notice is a single text node whose children are its links, in order.
        val notice = en.termsPrefix + en.termsLinkText + en.termsJoin + en.privacyLinkText + "."
        waitText(notice)
        compose.onNode(hasText(notice)).onChildAt(0).performSemanticsAction(SemanticsActions.OnClick) // the first link: the terms
        val intent = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The link opens the current server's terms page with the UI language as a query
        // parameter.
        assertEquals(standIn.url + "terms?lang=en", intent.dataString)
    }

    @Test
    fun theAdminConfirmsAPendingSignIn() {
        val container = signedIn(ADMIN_PHONE, ADMIN_PASSWORD)
        val login = SmsLoginRecord("s1", BUYER_PHONE, "TM 1234", System.currentTimeMillis())
        standIn.state.smsLogins += login
        show { showStartScreen(container, it) }
        waitText(BUYER_PHONE)
        click("Confirm")
        waitText("No pending sign-ins")
        assertEquals("verified", login.status)
    }

    @Test
    fun theProfileRenamesAndSwitchesTheLanguage() {
        val container = signedIn(BUYER_PHONE, BUYER_PASSWORD)
        show { ProfileScreen(container, it) }
        waitText("Aýna")
        compose.onNodeWithContentDescription("Change name").performClick()
        type("Name", "Aýna Berdi")
        click("Save")
        waitText("Aýna Berdi")
        click("RU")
        compose.waitUntil(60_000) { standIn.state.accounts[0].user.lang == "ru" }
        assertEquals("ru", container.sessionStore.current.lang)
    }

    @Test
    fun thePasswordDialogSavesOnlySixCharactersWithTheCurrentPassword() {
        val container = signedIn(BUYER_PHONE, BUYER_PASSWORD)
        show { ProfileScreen(container, it) }
        waitText("Change password")
        click("Change password")
        waitText("Current password")
        val save = compose.onNode(hasText("Save") and hasClickAction())
        type("New password", "12345")
        save.assertIsNotEnabled()
        type("New password", "123456")
        // Six characters are not enough on their own: Save also needs the current password.
        save.assertIsNotEnabled()
        type("Current password", BUYER_PASSWORD)
        save.assertIsEnabled()
    }

    @Test
    fun theSettingsOfferToDeleteTheAccount() {
        val container = signedIn(BUYER_PHONE, BUYER_PASSWORD)
        show { ServerSettingsScreen(container, it) }
        waitText("Delete account")
        click("Delete account")
        waitText(en.deleteAccountWarning)
    }

    @Test
    fun theSettingsPointTheNextRequestsAtAnotherServer() {
        val other = ApiStandIn()
        try {
            val container = signedIn()
            show { ServerSettingsScreen(container, it) }
            waitText("Save")
            // The container's api is swapped when the base URL is saved, so a different instance
            // shows the save took effect.
            val before = container.api
            type("URL", other.url)
            click("Save")
            compose.waitUntil(60_000) { container.api !== before }
            assertEquals(other.url, container.sessionStore.current.baseUrl)
            // The old server's token count is taken before the login, so the check below shows the
            // login reached only the other server.
            val tokens = standIn.state.tokens.size
            runBlocking { container.api.passwordLogin(PasswordLogin(BUYER_PHONE, BUYER_PASSWORD)) }
            assertEquals(1, other.state.tokens.size)
            assertEquals(tokens, standIn.state.tokens.size)
        } finally {
            other.stop()
        }
    }
}
