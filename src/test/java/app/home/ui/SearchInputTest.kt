package app.home.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.network.AppContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import tm.market.startApp

/** The search screen: suggestions as you type, a submitted query opens its results, the recent searches. */
@RunWith(AndroidJUnit4::class)
class SearchInputTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()
    private lateinit var container: AppContainer

    @Before
    fun start() {
        container = startApp(standIn.url).container
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun aSuggestionOpensItsResultsAndIsRemembered() {
        compose.setContent { SearchGraph(container, "search") }
        compose.onNode(hasSetTextAction()).performTextInput("shoe")
        compose.waitForText("Running shoes")
        compose.onNodeWithText("Running shoes").performClick()
        compose.waitForText("Found: 1")
        // Picking a suggestion stores the suggestion's title, not the typed prefix "shoe".
        assertEquals(listOf("Running shoes"), container.history.value)
        // A single entry is stored without any separator.
        assertEquals("Running shoes", container.prefs.getString("searches", null))
    }

    @Test
    fun aSubmittedQueryOpensItsResults() {
        compose.setContent { SearchGraph(container, "search") }
        compose.onNode(hasSetTextAction()).performTextInput("headphones")
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitForText("Found: 1")
        // The submitted text is stored as it was typed.
        assertEquals(listOf("headphones"), container.history.value)
    }

    @Test
    fun recentSearchesOpenAndAreRemovedOneByOneOrAllAtOnce() {
        // Each call adds one entry, so phone, searched last, ends up first.
        listOf("cotton", "shoes", "phone").forEach(container::search)
        compose.setContent { SearchGraph(container, "search") }
        compose.onNodeWithText("Recent searches").assertExists()
        // The rows run newest first (phone, shoes, cotton), each with its remove button.
        compose.onAllNodesWithContentDescription("Remove")[1].performClick()
        compose.waitUntil(60_000) { compose.count("shoes") == 0 }
        // Removing the middle row leaves the other two, still newest first and joined by a
        // newline.
        assertEquals("phone\ncotton", container.prefs.getString("searches", null))

        compose.onNodeWithText("Clear").performClick()
        compose.waitUntil(60_000) { compose.count("Recent searches") == 0 }
        // Clear removes the key rather than storing an empty string.
        assertNull(container.prefs.getString("searches", null))
    }

    @Test
    fun aRecentSearchRunsAgainAndMovesToTheTop() {
        listOf("cotton", "phone").forEach(container::search)
        compose.setContent { SearchGraph(container, "search") }
        compose.onNodeWithText("cotton").performClick()
        compose.waitForText("Cotton T-shirt")
        // Running cotton again moves it ahead of phone instead of adding a second entry.
        assertEquals(listOf("cotton", "phone"), container.history.value)
    }
}
