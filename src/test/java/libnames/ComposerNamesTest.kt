@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package libnames

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import x0.*

@OptIn(ExperimentalComposeUiApi::class)
@RunWith(AndroidJUnit4::class)
@Config(application = android.app.Application::class)
class ComposerNamesTest {
    @get:Rule val rule = createComposeRule()

    private val stack = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(constraints.minWidth, placeables.sumOf { it.height }) {
            var y = 0
            placeables.forEach { it.place(0, y); y += it.height }
        }
    }

    /**
     * A layout node with two texts, emitted by hand through R8's names as app/login/OrderSectionItem.kt does;
     * the second text is a remembered composable lambda (F0.g_2.b).
     */
    private fun column(composer: Composer, label: String) {
        val keyHash = composer.P
        val locals = composer.m()
        val modifier = composer.materialize(Modifier.testTag("column"))
        composer.Y()
        if (composer.O) composer.l(ComposeUiNode.Constructor) else composer.h0()
        x0.d_2.V(ComposeUiNode.SetMeasurePolicy, stack, composer)
        x0.d_2.V(ComposeUiNode.SetResolvedCompositionLocals, locals, composer)
        if (composer.O || composer.K() != keyHash) A.e_2.r(keyHash, composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
        x0.d_2.V(ComposeUiNode.SetModifier, modifier, composer)
        composer.U(1)
        var upper = composer.K()
        if (composer.f(label) || upper === x0.l_2.a) {
            upper = label.uppercase()
            composer.e0(upper)
        }
        composer.p(false)
        invokeComposable(composer) { BasicText(label) }
        val second = F0.g_2.b(7, { c: Composer, _: Int -> invokeComposable(c) { BasicText(upper as String) } }, composer)
        second.invoke(composer, 0)
        composer.p(true)
    }

    @Test
    fun handEmittedNodeShowsItsChildrenAndRecomposes() {
        var label by mutableStateOf("first")
        rule.setContent { column(currentComposer, label) }
        rule.onNodeWithTag("column").onChildren().assertCountEquals(2)
        rule.onNodeWithText("FIRST").assertExists()
        label = "second"
        rule.onNodeWithText("second").assertExists()
        rule.onNodeWithText("SECOND").assertExists()
        rule.onNodeWithTag("column").onChildren().assertCountEquals(2)
    }
}
