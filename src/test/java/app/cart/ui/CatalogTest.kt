package app.cart.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.home.ui.SearchGraph
import app.home.ui.count
import app.home.ui.waitForText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.ApiStandIn
import tm.market.startApp

/** The catalog: a category with subcategories opens them; a subcategory, or "All", opens its products. */
@RunWith(AndroidJUnit4::class)
class CatalogTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val standIn = ApiStandIn()

    @After
    fun stop() = standIn.stop()

    @Test
    fun aSubcategoryOpensItsProducts() {
        val container = startApp(standIn.url).container
        compose.setContent { SearchGraph(container, "catalog") }
        compose.waitForText("Clothing")
        compose.onNodeWithText("Clothing").performClick()
        compose.onNodeWithText("Shoes").performClick()
        compose.waitForText("Found: 1")
        compose.onNodeWithText("Running shoes").assertExists()
    }

    @Test
    fun allOpensTheCategoryWithItsSubcategories() {
        val container = startApp(standIn.url).container
        compose.setContent { SearchGraph(container, "catalog") }
        compose.waitForText("Clothing")
        compose.onNodeWithText("Clothing").performClick()
        compose.onNodeWithText("All").performClick()
        compose.waitForText("Found: 2")
    }

    @Test
    fun anUnreachableServerIsShownWithRetry() {
        standIn.stop()
        val container = startApp(standIn.url).container
        compose.setContent { SearchGraph(container, "catalog") }
        compose.waitForText("Retry")
        check(compose.count("Clothing") == 0)
    }
}
