// A lazy-list row with a click, chosen by kind (kind 6: the product reviews' "show more", ScreenReference 2).
package app.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.dice.ErrorMessages
import app.dice.LoadedState
import app.productdetail.DetailViewModel
import app.productdetail.loadMoreReviews
import kotlinx.coroutines.launch
import libnames.invokeComposable
import tm.market.data.Review

class ComposeLambda(private val vm: DetailViewModel, @Suppress("unused") private val kind: Int, private val strings: ErrorMessages) :
    (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            // The flag goes down first, so one more page is asked for at a time.
            TextButton({
                val items = (vm.state.value as? LoadedState<*>)?.data as? List<Review> ?: emptyList()
                vm.favoriteState.value = false
                vm.viewModelScope.launch { loadMoreReviews(vm, items) }
            }, Modifier.fillMaxWidth()) { Text(strings.showMore) }
        }
        return Unit
    }
}
