package app.chat.screen

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cart.ui.ChatBubble
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.network.AppContainer
import app.seller.onAllNodesWithTextCount
import app.ui.theme.AppTheme
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiStandIn
import stubs.server.MessageRecord
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.startApp

/** The chat list and a chat thread (seed: the buyer's chat 1 with the shop "Ak Ýol"). */
@RunWith(AndroidJUnit4::class)
class ChatTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    private val chat get() = standIn.state.chats.first { it.id == 1L }

    @After
    fun stop() = standIn.stop()

    private fun show(phone: String? = BUYER_PHONE, content: @Composable (AppContainer, AppRouter) -> Unit) {
        val container = startApp(standIn.url, phone, BUYER_PASSWORD.takeIf { phone != null }).container
        compose.setContent {
            AppTheme(isDark = false) { ProvideAppStrings("en") { content(container, AppRouter(rememberNavController())) } }
        }
    }

    private fun showThread(id: Long = 1) = show { c, r -> ChatBubble.showChatBubbleById(c, r, id, currentComposer, 0) }

    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount(text, substring) > 0 }

    @Test
    fun theChatListShowsTheLastMessageAndTheUnreadCount() {
        show { c, r -> ChatBubble.showChatBubble(c, r, currentComposer, 0) }
        waitFor("Yes, ten pairs.")
        compose.onNodeWithText("Ak Ýol").assertExists()
        compose.onNodeWithText("1").assertExists()
    }

    @Test
    fun aGuestIsAskedToSignIn() {
        show(phone = null) { c, r -> ChatBubble.showChatBubble(c, r, currentComposer, 0) }
        waitFor("Sign in to continue")
        compose.onNodeWithText("Sign in").assertExists()
    }

    @Test
    fun aMessageIsSentAndTheShopsAnswerArrivesByPolling() {
        showThread()
        waitFor("Yes, ten pairs.")
        compose.onNodeWithText("Send").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        compose.onNodeWithText("Send").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("Thanks, I'll take them")
        compose.onNodeWithText("Send").performClick()
        waitFor("Thanks, I'll take them")
        assertEquals("Thanks, I'll take them", chat.messages.last().text)

        synchronized(standIn.state) { chat.messages += MessageRecord(100, 2, "Come tomorrow", createdAt = "2025-05-02T09:00:00Z") }
        compose.waitUntil(60_000) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            compose.mainClock.advanceTimeBy(1_000)
            compose.onAllNodesWithTextCount("Come tomorrow") > 0
        }
        // The poll asks only for the newer messages: the earlier ones are shown once.
        assertEquals(1, compose.onAllNodesWithTextCount("Yes, ten pairs."))
    }

    @Test
    fun blockingHidesTheInputUntilUnblocked() {
        showThread()
        waitFor("Yes, ten pairs.")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Block").performClick()
        waitFor("Block this person?", substring = true)
        compose.onNodeWithText("Block").performClick()
        waitFor("You blocked this person")
        assertEquals(1L, chat.blockedBy)
        assertEquals(0, compose.onAllNodesWithTextCount("Send"))

        compose.onNodeWithText("Unblock").performClick()
        waitFor("Send")
        assertNull(chat.blockedBy)
    }

    @Test
    fun aReportOfTheChatReachesTheServer() {
        showThread()
        waitFor("Yes, ten pairs.")
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText("Report").performClick()
        compose.onNodeWithText("Fraud").performClick()
        compose.onNode(hasText("Send") and hasAnyAncestor(isDialog())).performClick()
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Report sent. An administrator will review it", ShadowToast.getTextOfLatestToast())
        val report = synchronized(standIn.state) { standIn.state.reports.single() }
        assertEquals(Triple("chat", 1L, "fraud"), Triple(report.targetType, report.targetId, report.reason))
    }

    @Test
    fun aChatBlockedByTheOtherSideCanNeitherBeWrittenNorBlocked() {
        chat.blockedBy = 2
        showThread()
        waitFor("You can't write in this chat")
        assertEquals(0, compose.onAllNodesWithTextCount("Unblock"))
        compose.onNodeWithContentDescription("More").performClick()
        waitFor("Report")
        assertEquals(0, compose.onAllNodesWithTextCount("Block"))
    }

    @Test
    fun theServersRefusalOfAMessageIsShown() {
        showThread()
        waitFor("Yes, ten pairs.")
        synchronized(standIn.state) { chat.blockedBy = 2 }
        compose.onNode(hasSetTextAction()).performTextInput("Hello?")
        compose.onNodeWithText("Send").performClick()
        waitFor("You can't write in this chat")
        compose.onNodeWithText("Cancel").assertExists()
        assertEquals(2, chat.messages.size)
    }

    @Test
    fun aChatThatCannotBeLoadedOffersRetry() {
        showThread(999)
        waitFor("Retry")
    }

    @Test
    fun aPickedPhotoIsSentAsAMessage() {
        val vm = FormHandler(startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container, 1)
        val file = File(compose.activity.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2)) }
        vm.sendPhoto(compose.activity, Uri.fromFile(file))
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); chat.messages.any { it.image != null } && !vm.state.value.uploading }
        assertTrue(chat.messages.last().image!!.endsWith("/uploads/${standIn.state.uploads.size}.jpg"))
    }
}
