package libnames

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import t0.E4_2
import t0.b2_2

@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class MaterialBridgesTest {
    @get:Rule val rule = createComposeRule()

    /** The masks make the bridges ignore R8's placeholders (maxLines 0, enabled false) and take the defaults. */
    @Test fun textAndButtonTakeTheLibraryDefaultsOfTheirMasks() {
        var clicks = 0
        val label = object : (RowScope, Composer, Int) -> Unit {
            override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
                E4_2.b("Buy", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
        rule.setContent {
            E4_2.b("Hello", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 131070)
            b2_2.b({ clicks++ }, null, false, null, null, null, null, null, label, currentComposer, 805306368, 508)
        }
        rule.onNodeWithText("Hello").assertIsDisplayed()
        rule.onNodeWithText("Buy").assertIsDisplayed().performClick()
        assertEquals(1, clicks)
    }
}
