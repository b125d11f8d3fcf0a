package app.productdetail

import app.dice.ViewState
import tm.market.data.ProductCard
import tm.market.data.ProductDetail

/**
 * If preview is non-null while product is Loaded, the preview hides the detail list.
 */
data class ProductState(
    val product: ViewState<ProductDetail>,
    val selectedVariantId: Long?,
    val inCartQty: Int,
    val adding: Boolean,
    val similar: List<ProductCard>,
    val qty: Int,
    val preview: ProductCard?,
)
