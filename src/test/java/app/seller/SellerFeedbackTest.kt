/*
 * Checks the seller's feedback screen against an in-process API stub. Setup seeds one question and
 * one shop review into the stub's state, signs in as the seller, renders showQuestionScreen in
 * English and waits for the seeded question to appear. Each test then fills in the answer or reply
 * form and reads the stub's state back to confirm what the server stored.
 */
package app.seller

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.ui.AppRouter
import app.dice.ProvideAppStrings
import app.ui.theme.AppTheme
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import stubs.server.ReviewRecord
import tm.market.data.Question
import tm.market.data.ShopReview
import tm.market.startApp

/** The seller answers buyers' questions and replies to reviews (route seller/feedback). */
@RunWith(AndroidJUnit4::class)
class SellerFeedbackTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Each test instance gets a new stub, so every test starts from the seeded state plus only its
     * own changes; stop() shuts the stub down afterwards.
     */
    private val standIn = ApiStandIn()

    @Before
    fun open() {
        // The question is seeded before startApp and setContent, so the screen's first load
        // already includes it.
        standIn.state.questions += Question(1, "Is it waterproof?", author = "Aýna", createdAt = "2025-05-03T09:00:00Z", productId = 1, productTitle = "Running shoes")
        standIn.state.reviews += ReviewRecord(1, null, ShopReview(7, 4, "Quick delivery", "Aýna", "2025-05-04T09:00:00Z", kind = "shop"))
        val container = startApp(standIn.url, SELLER_PHONE, SELLER_PASSWORD).container
        compose.setContent {
            AppTheme(isDark = false) {
                ProvideAppStrings("en") { showQuestionScreen(container, AppRouter(rememberNavController())) }
            }
        }
        // The screen loads asynchronously, so tests begin only once the seeded question text is
        // present, waiting at most 60 seconds.
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Is it waterproof?") > 0 }
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun anAnswerIsSentAndShown() {
        compose.onNodeWithText("Questions (1)").assertExists()
        compose.onNodeWithText("Answer").performClick()
        // While the text field is still empty, Send is expected to be disabled.
        compose.onNodeWithText("Send").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("Yes, fully.")
        compose.onNodeWithText("Send").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Yes, fully.") > 0 }
        // single() also fails if the stub holds anything other than exactly one question, so this
        // checks both the stored answer and that no question was added.
        assert(standIn.state.questions.single().answer == "Yes, fully.")
        // Once the only question is answered, the test expects the heading with the count of one
        // to be gone.
        compose.onNodeWithText("Questions (1)").assertDoesNotExist()
    }

    @Test
    fun aReplyToAShopReviewIsSent() {
        compose.onNodeWithText("Reviews").performClick()
        compose.onNodeWithText("Quick delivery").assertExists()
        compose.onNodeWithText("Answer").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Thank you!")
        compose.onNodeWithText("Send").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Thank you!") > 0 }
        assert(standIn.state.reviews.single().review.sellerReply == "Thank you!")
    }

    @Test
    fun theServersRefusalIsShown() {
        // The question is removed from the stub after the screen has loaded it. The UI still
        // offers Answer, but the server no longer finds the question, and its refusal must be
        // shown as "Error: not_found".
        standIn.state.questions.clear()
        compose.onNodeWithText("Answer").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Yes")
        compose.onNodeWithText("Send").performClick()
        compose.waitUntil(60_000) { compose.onAllNodesWithTextCount("Error: not_found") > 0 }
    }
}
