package app.productdetail

import app.chat.screen.ChatStrings
import t0.W3_2

/**
 * Forwards events to a ProductLoaderNext built from filter and product. The scope is not read.
 */
class ProductLoader(
    private val viewModel: ProductDetailViewModel,
    private val filter: W3_2,
    private val product: ChatStrings
) : suspend (t5.u_2) -> Unit {
    // Collects the view model's events until the scope is cancelled
    override suspend fun invoke(scope: t5.u_2) {
        viewModel.eventStream.collect(ProductLoaderNext(filter, product, 0))
    }
}
