// Names that ScreenContent's product bodies use: the product screen's state (ProductState), the product
// list's view model (the search area's ProductsViewModel) and the quantity setter of the detail view model.
package app.productdetail

import tm.market.data.ProductDetail
import tm.market.data.Review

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

/** The promote (strings first) and favourite (product first) icons of the product's top bar. */
typealias DetailButtonContent = PriceLabelContent

/** The report action of a review row (QnaReviewItems): the report callback with ("review", id); both kinds alike. */
class ComposeUiNodeFactory(private val content: (Any?, Any?) -> Any?, private val review: Review, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {
        content("review", review.id)
    }
}

/** Opens the product's shop (the bottom bar's shop action, kind 0). */
class RouterAction(private val router: app.chat.ui.AppRouter, private val detail: ProductDetail, @Suppress("unused") private val kind: Int) :
    app.functions.Producer<Any?> {
    override fun invoke(): Any? {
        router.navigate("shop/${detail.shop.id}")
        return Unit
    }
}

/** The "with photos" chip's click (OptionsContent mode 1, kind 18): the flag in [target] flips. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StateUpdater(caseIndex: Int, target: androidx.compose.runtime.State<*>): app.functions.Producer<Any?> =
    app.functions.Producer { (target as androidx.compose.runtime.MutableState<Any?>).value = !(target.value as Boolean) }

/** OptionsContent's form flag (mode 2) under the state type it holds. */
fun ToggleStateAction(index: Int, state: androidx.compose.runtime.State<*>) =
    app.login.ToggleStateAction(index, state as androidx.compose.runtime.MutableState<*>)

/** The questions' view model under the name AskQuestionContent holds it by; its pending flag is isSending. */
typealias FormProfileFetcher = SimpleProductViewModel
val SimpleProductViewModel.hasPending get() = isSending

/** The "with photos" chip row of the product's reviews (ReviewsContent): OptionsContent mode 1. */
typealias PrimaryActionButton = OptionsContent

/** A lazy list's key by index: [keyOf] applied to the item at that index. */
class ItemKeyLambda(private val keyOf: (Any?) -> Any?, @Suppress("unused") private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = keyOf(items[index])
}

/** The product page's row clicks (ProductDetailItem): 1 all reviews, 2 all questions, 3 ask one (the questions screen), 4 the shop. */
class ActionCallback(private val router: app.chat.ui.AppRouter, private val detail: ProductDetail, private val kind: Int) : () -> Unit {
    override fun invoke() = router.navigate(
        when (kind) {
            1 -> "product/${detail.id}/reviews"
            2, 3 -> "product/${detail.id}/questions"
            else -> "shop/${detail.shop.id}"
        },
    )
}

/** ProductDetailList's rows under the names it builds them by: headers, shop card and ask button; specs and description; review and question rows. */
typealias DetailSections = ProductDetailItem
typealias DetailText = ProductSpecItem
typealias ListItems = QnaReviewItems
