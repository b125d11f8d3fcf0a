// The product screens' pieces that the nav graph's callbacks (NavGraphLambda kinds 8, 9) reach under
// the names of this package.
package product

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import app.dice.LocalAppStrings
import app.productdetail.AddToCartTask
import app.productdetail.ProductDetailViewModel
import app.productdetail.QuestionRow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import libnames.invokeComposable
import tm.market.data.ProductDetail
import tm.market.data.Question

/** A question of the list ([kind] 0): the row, whose report goes to [callback] as ("question", id), and a divider. */
class ListItemContent(private val items: List<*>, private val callback: Function<*>, @Suppress("unused") private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        val question = items[index] as Question
        Column {
            QuestionRow(question, LocalAppStrings.current) { (callback as (String, Long) -> Unit)("question", question.id) }
            HorizontalDivider()
        }
    }
}

/**
 * Puts [quantity] of the shown product in the cart, on top of what is there: the selected variant, else the first
 * one in stock. Without such a variant nothing happens.
 */
class ProductActionJob(
    private val viewModel: ProductDetailViewModel,
    private val detail: ProductDetail,
    private val quantity: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        val variantId = state.value.selectedVariantId ?: detail.variants.firstOrNull { it.stock > 0 }?.id ?: return
        state.value = state.value.copy(adding = true)
        AddToCartTask(viewModel, variantId, quantity) { Unit }.invoke(scope)
    }
}
