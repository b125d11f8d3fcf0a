package app.chat.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The bottom bar's tab icons (NavItemIcon, ContentLambda kind 0): the cart tab carries the cart's count, the
 * messages tab the unread count, a zero count and the other tabs no badge. (Inside the bar, Material clears
 * the icon's semantics under a label, so the icons are checked here on their own.)
 */
@RunWith(AndroidJUnit4::class)
class TabBadgeTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun theCartAndMessagesTabsShowTheirCountsAndNoBadgeForZeroOrOtherTabs() {
        val cart = mutableStateOf(3)
        val unread = mutableStateOf(0)
        compose.setContent { Row { navItems.forEach { NavItemIcon(it, cart, unread) } } }
        compose.onNodeWithText("3").assertExists()
        assertEquals(1, compose.onAllNodesWithText("3").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("0").fetchSemanticsNodes().size)
        unread.value = 2
        compose.onNodeWithText("2").assertExists()
    }
}
