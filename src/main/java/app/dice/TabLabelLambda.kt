package app.dice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import libnames.invokeComposable

/**
 * The label of the seller feedback screen's questions tab (TabRowContent): "Questions", with the
 * number of unanswered ones in brackets while there are any. Built as a composable lambda
 * (Composer, changed); [kind] is R8's lambda-group index.
 */
class TabLabelLambda(private val count: Int, private val kind: Int, private val strings: ErrorMessages) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            invokeComposable(composer) { Text(if (count > 0) "${strings.questions} ($count)" else strings.questions) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
