// The seller-side flows that the nav graph's callbacks (NavGraphLambda kinds 14, 15, 18, 21) reach
// under the names of this package.
package seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dice.ErrorMessages
import app.network.AppContainer
import app.seller.moveKindLabel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import libnames.invokeComposable
import tm.market.data.AiPhotoJob
import tm.market.data.AiPhotoRequest
import tm.market.data.ApiException
import tm.market.data.safeCall

/** The key functions of the seller's lists; KeySelector(9) keys shop cards. */
typealias SellerLambdas = app.seller.KeySelector

/** Takes the quick option the seller tapped. */
typealias QuickOptionHandler = (String) -> Unit

/** One stock-move kind chip: selected when it is [selectedKind]'s value, a tap selects it. */
class KindChipContent(
    private val kinds: List<String>,
    private val selectedKind: MutableState<*>,
    private val strings: ErrorMessages,
    @Suppress("unused") private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        val moveKind = kinds[index]
        FilterChip(selectedKind.value == moveKind, { (selectedKind as MutableState<String>).value = moveKind }, { Text(moveKindLabel(strings, moveKind)) })
    }
}

/**
 * The AI photo step of a product photo: [submit] starts the job for [imageUrl] in the chosen style (null: the
 * server's default style, "catalog"); the job, or the failure, is kept for the next step.
 */
class SellerFlowViewModel(private val container: AppContainer, private val imageUrl: String) : ViewModel() {
    val job = MutableStateFlow<AiPhotoJob?>(null)
    val error = MutableStateFlow<ApiException?>(null)

    fun submit(style: String?) {
        viewModelScope.launch {
            safeCall { container.api.aiPhotoStart(AiPhotoRequest(imageUrl, style ?: "catalog")) }
                .onSuccess { job.value = it }
                .onFailure { error.value = it as ApiException }
        }
    }
}
