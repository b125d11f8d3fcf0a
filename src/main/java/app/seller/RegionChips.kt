package app.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.dice.BubbleColor
import app.dice.ErrorMessages
import app.dice.Region
import libnames.invokeComposable

/**
 * The shop editor's region chips (MarketLambda's last case): one chip per choice of [choices] (BubbleColor.ALL, keyed
 * by the region's server key), selected when it is the edited shop's region; a tap makes it the shop's region.
 */
class OrderItemContent(
    private val choices: List<*>,
    private val viewModel: EditViewModel,
    private val state: State<*>,
    private val strings: ErrorMessages,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        val key = (choices[index] as BubbleColor).id
        FilterChip(
            selected = (state.value as ShopEditState).region == key,
            onClick = { viewModel.uiState.value = viewModel.uiState.value.copy(region = key) },
            label = { Text(Region.fromKey(key)?.title(strings.language) ?: key) },
        )
    }
}
