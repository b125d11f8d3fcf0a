/*
 * Fills a LazyListScope with review items: one per productGalleryVisible entry, plus extra items
 * that are added only under the conditions checked below.
 */
package app.productdetail

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ui.RouteLambdaDispatcher
import app.checkout.ComposeLambda
import app.common.RelatedProductsSection
import app.dice.ErrorMessages
import tm.market.data.Review
import c0.e

class ReviewsContent(
    val productImages: List<Review>,
    val productGalleryVisible: List<Review>,
    val directReviewPage: DetailViewModel,
    val shouldLoad: x0.V_2,
    val viewModel: ErrorMessages,
    val thread: (Any?, Any?) -> Any?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumnScope: LazyListScope) {
        val content = this.viewModel
        // This checks productImages, not the per-entry list, for any review with a non-empty image
        // list.
        if (productImages.any { it.images.isNotEmpty() }) {
            c0.h_2.d(lazyColumnScope, null, F0.b_2(-462192343, PrimaryActionButton(shouldLoad, content, 1), true), 3)
        }
        // With size zero the call below adds no entries, so this item stands in for them.
        if (productGalleryVisible.isEmpty()) {
            c0.h_2.d(lazyColumnScope, null, F0.b_2(-61725216, RelatedProductsSection(content, 28), true), 3)
        }
        lazyColumnScope.e(productGalleryVisible.size, ItemKeyLambda(RouteLambdaDispatcher(25), 0, productGalleryVisible), H0.a_2(productGalleryVisible, 16), F0.b_2(-632812321, QnaReviewItems(productGalleryVisible, thread, 3), true))
        // This is the same flag that ScreenReference clears before requesting more reviews, so
        // this item is gone once such a request starts.
        if (directReviewPage.favoriteState.value as Boolean) {
            c0.h_2.d(lazyColumnScope, null, F0.b_2(1763910561, ComposeLambda(directReviewPage, 6, content), true), 3)
        }
    }
}
