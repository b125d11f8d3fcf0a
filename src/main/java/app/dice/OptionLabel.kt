// The label of a choice chip: the option's text.
package app.dice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class OptionLabel(private val strings: ErrorMessages, private val option: String, private val kind: Int) {
    @Composable operator fun invoke() = Text(option)
}
