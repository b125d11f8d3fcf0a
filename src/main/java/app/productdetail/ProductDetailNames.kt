// Names that ScreenContent's product bodies use: the product screen's state (ProductState), the product
// list's view model (the search area's ProductsViewModel) and the quantity setter of the detail view model.
package app.productdetail

import tm.market.data.ProductDetail

typealias ProductDetailState = ProductState
typealias ProductListViewModel = app.search.ProductsViewModel

/** Sets the quantity to buy; it never goes below the product's minimum order. */
fun ProductDetailViewModel.setQuantity(quantity: Int, detail: ProductDetail) {
    mutableState.value = mutableState.value.copy(qty = maxOf(quantity, detail.minOrderQty))
}

/** ProductLoader's collector: each ApiException of the events shown as its message in the snackbar. */
typealias ProductLoaderNext = ApiErrorHandler

/** The report action of a question row (QnaReviewItems). */
typealias ThemeColors = QuestionIdCallback
