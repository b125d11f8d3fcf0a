// Rows of the product page that ProductDetailList adds: the image pager (ProductSection), the quantity row
// (VariantSection: ScreenContent kind 3), the delivery row (DetailSection) and the review/question keys (KeySelector).
package app.chat.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dice.LocalAppStrings
import app.productdetail.ProductDetailViewModel
import app.productdetail.ProductImagePage
import app.productdetail.ProductLabel
import libnames.invokeComposable
import tm.market.data.ProductDetail
import tm.market.data.Variant

/** The key of a review ("r" + id, kind 22) or a question ("q" + id, kind 23) row. */
typealias KeySelector = RouteLambdaDispatcher

/** The product's photos, one page each (ProductImagePage); no row without photos. */
class ProductSection(
    private val detail: ProductDetail,
    @Suppress("unused") private val variant: Variant?,
    private val state: State<*>,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            if (detail.images.isNotEmpty()) {
                val pager = rememberPagerState { detail.images.size }
                val context = LocalContext.current
                HorizontalPager(pager, Modifier.fillMaxWidth().aspectRatio(1f)) { i ->
                    ProductImagePage(context, detail, state).invoke(this, i, currentComposer, 0)
                }
            }
        }
        return Unit
    }
}

/** The quantity row of the chosen variant with the total at its tier price: ScreenContent's kind 3. */
fun VariantSection(
    variant: Variant, detail: ProductDetail, host: ProductDetailViewModel, strings: ChatStrings, state: State<*>, kind: Int,
) = ScreenContent(variant, detail, host, strings, state as MutableState<*>, kind)

/** The delivery row of a product that is shipped (ProductLabel kind 0: free delivery from the product's threshold). */
class DetailSection(@Suppress("unused") private val kind: Int, private val detail: ProductDetail) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            ProductLabel(detail.freeDeliveryFrom, LocalAppStrings.current).invoke(currentComposer, 0)
        }
        return Unit
    }
}
