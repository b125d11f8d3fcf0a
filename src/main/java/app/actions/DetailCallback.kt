// The report action of the product's top bar (ProductDetailScreen): the screen's report callback with the product.
package app.actions

import tm.market.data.ProductDetail

class DetailCallback(private val content: (Any?, Any?) -> Any?, @Suppress("unused") private val kind: Int, private val detail: ProductDetail) : () -> Unit {
    override fun invoke() {
        content("product", detail.id)
    }
}
