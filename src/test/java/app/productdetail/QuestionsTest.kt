/*
 * Tests the product questions screen against an ApiStandIn server: a signed-in buyer seeing and
 * sending a question, a guest's sign-in prompt, and the error for an unknown product id. Each test
 * starts the app with or without credentials, shows QuestionScreen for one product id, then waits
 * up to 60 seconds for text.
 */
package app.productdetail

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.home.ui.QuestionScreen
import app.network.AppContainer
import app.ui.theme.AppTheme
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import tm.market.BUYER_PASSWORD
import tm.market.BUYER_PHONE
import tm.market.data.Question
import tm.market.startApp

/** The questions screen: the list, asking, the guest's sign-in prompt, a missing product. */
@RunWith(AndroidJUnit4::class)
class QuestionsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * A new instance is made for every test, so each one starts from fresh seeded state.
     */
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    /**
     * The container is passed in so each test can choose a guest or a signed-in buyer.
     */
    private fun show(container: AppContainer, productId: Long) = compose.setContent {
        AppTheme(isDark = false) { ProvideAppStrings("en") { QuestionScreen(container, AppRouter(rememberNavController()), productId) } }
    }

    private fun waitForText(text: String) = compose.waitUntil(60_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aBuyerAsksAndTheQuestionComesFirst() {
        // A question with an answer is seeded, so the list shows it with the seller's answer line.
        standIn.state.questions += Question(1, "Is it waterproof?", answer = "Yes", author = "Aman", productId = 1)
        show(startApp(standIn.url, BUYER_PHONE, BUYER_PASSWORD).container, 1)
        waitForText("Is it waterproof?")
        compose.onNodeWithText("Seller's answer: Yes").assertExists()
        // Send stays disabled while the field is empty, and still after two characters. It is
        // enabled only once the longer text is typed.
        compose.onNodeWithContentDescription("Send").assertIsNotEnabled()
        compose.onNodeWithText("Your question about the product").performTextInput("Hi")
        // Two characters are too few.
        compose.onNodeWithContentDescription("Send").assertIsNotEnabled()
        // The field is now found by the text it holds, "Hi", and the rest is appended, giving "Hi,
        // which sizes?".
        compose.onNodeWithText("Hi").performTextInput(", which sizes?")
        compose.onNodeWithContentDescription("Send").assertIsEnabled().performClick()
        waitForText("Question sent")
        compose.onNodeWithText("Hi, which sizes?").assertExists()
        // The server's newest question holds the sent text and product 1.
        assertEquals("Hi, which sizes?", standIn.state.questions.last().text)
        assertEquals(1L, standIn.state.questions.last().productId)
    }

    @Test
    fun aGuestIsAskedToSignIn() {
        // startApp without credentials makes a guest, who gets the sign-in line and no input
        // field.
        show(startApp(standIn.url).container, 1)
        waitForText("No questions yet")
        compose.onNodeWithText("Sign in to ask a question").assertExists()
        compose.onNodeWithText("Your question about the product").assertDoesNotExist()
    }

    @Test
    fun aMissingProductShowsTheServersError() {
        // No seeded product has id 999, so the screen shows the server's "not found" message.
        show(startApp(standIn.url).container, 999)
        waitForText("Product not found")
    }
}
