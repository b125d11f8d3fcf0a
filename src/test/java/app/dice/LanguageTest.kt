/*
 * Renders ReportDaysChartContent under ProvideAppStrings, keyed by the lang of a Session held in a
 * MutableStateFlow, then swaps the language and checks the visible labels. collectAsState ties the
 * composition to the flow, so each assignment to session.value recomposes the chart with the new
 * strings. Labels are matched by substring where they are part of a longer text.
 */
package app.dice

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.seller.ReportDaysChartContent
import app.ui.theme.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import tm.market.data.ReportDay
import tm.market.data.Session

/** The texts of a screen follow the session's language (tk, ru, en, tr) inside the app theme. */
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class LanguageTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun screenTextsFollowTheSessionLanguage() {
        val session = MutableStateFlow(Session(lang = "en"))
        // The second day's label is asserted below in month-day form, without its year.
        val days = listOf(ReportDay("2024-05-01", online = 30, offline = 10), ReportDay("2024-05-07", online = 5))
        compose.setContent {
            val current by session.collectAsState()
            AppTheme(isDark = false) {
                ProvideAppStrings(current.lang) { ReportDaysChartContent(days, 40) }
            }
        }
        compose.onNodeWithText("In store", substring = true).assertExists()
        compose.onNodeWithText("05-07").assertExists()

        // copy keeps every other session field, so only the language changes; the English label
        // must then disappear.
        session.value = session.value.copy(lang = "ru")
        compose.onNodeWithText("В своей точке", substring = true).assertExists()
        compose.onNodeWithText("In store", substring = true).assertDoesNotExist()

        // Any code other than ru, en and tr shows Turkmen.
        session.value = session.value.copy(lang = "de")
        compose.onNodeWithText("Dükanda", substring = true).assertExists()
    }
}
