/*
 * Routes a one-argument callback to one of ten behaviours chosen by mode, using four untyped slots
 * whose meaning depends on that mode. Modes 0 and 1 and the default branch fill a LazyListScope
 * with cart, list or order rows, and mode 2 picks a code from scanned barcodes. Modes 3, 5 and 6
 * start image jobs, mode 4 submits the current query, and modes 7 and 8 send a reply. The
 * secondary constructors reorder their arguments into these slots, so each must match the casts of
 * the branch it targets, or invoke throws ClassCastException. Every branch returns Unit.
 */
package app.checkout

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import app.chat.ui.ChatStrings
import app.chat.ui.CodeValidator
import app.common.mainExecutor
import app.chat.ui.AppRouter
import app.main.ItemKey
import app.main.StateCallback
import app.market.ui.ListItemContent
import app.network.AppContainer as QueryViewModel
import app.search.SaveQueryImageJob
import app.home.ui.saveSearch as submitQuery
import app.seller.KeySelector
import app.seller.OrderItemContent
import app.seller.QuestionRequest
import app.seller.SellerOrderViewModel
import app.seller.SellerState
import app.seller.CatalogViewModel as SellerViewModel
import app.seller.SubmitReviewReply
import app.tasks.CallbackTask
import app.tasks.StateTask
import app.ui.list.CartItemRow
import app.login.ImageUploadCoroutine
import app.login.UserRefreshTask as QueryImageUpload
import app.login.OrderViewModel as UploadViewModel
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tm.market.data.Cart
import tm.market.data.Question
import tm.market.data.ShopReview

class CartListBuilder(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Fixes mode 1 and swaps the order, storing strings second and router third, which is the
     * order branch 1 reads them back.
     */
    constructor(list: List<*>, router: AppRouter, state: MutableState<*>, strings: ChatStrings) :
        this(list, strings, router, state, 1)

    /**
     * Mode is passed through and target lands in the third slot, which branch 7 casts to Question
     * and branch 8 casts to ShopReview.
     */
    constructor(viewModel: SellerViewModel, target: Any, strings: ChatStrings, state: MutableState<*>, mode: Int) :
        this(viewModel, strings, target, state, mode)

    /**
     * Fixes mode 4 and stores router third and the view model fourth, matching the casts in branch
     * 4.
     */
    constructor(queryState: MutableState<*>, keyboard: SoftwareKeyboardController, viewModel: QueryViewModel, router: AppRouter) :
        this(queryState, keyboard, router, viewModel, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val cart = first as Cart
                val strings = second as ChatStrings
                val router = third as AppRouter
                val viewModel = fourth as CartViewModel
                val scope = arg as LazyListScope
                // The free-delivery hint row is added only when both values are positive. For
                // example, a delivery fee of 0 skips it, because there is nothing to save.
                if (cart.deliveryFee > 0L && cart.freeDeliveryFrom > 0L) {
                    scope.item { CartSummaryContent(1, strings, cart) }
                }
                val items = cart.items
                scope.items(items, key = ItemKey(4)) { item -> CartItemRow(item, router, viewModel) }
            }
            1 -> {
                val list = first as List<*>
                val router = third as AppRouter
                val state = fourth as MutableState<*>
                val strings = second as ChatStrings
                val scope = arg as LazyListScope
                scope.items(list, key = ItemKey(6)) { item -> ListItemContent(item, router, state, strings) }
            }
            2 -> {
                val handled = first as AtomicBoolean
                val context = second as Context
                val onCode = third as (String) -> Unit
                val errorState = fourth as MutableState<*>
                val barcodes = arg as List<*>
                // the first valid non-blank raw value among the scanned barcodes, else the first non-blank one
                val code = barcodes.mapNotNull { barcode ->
                    (barcode as Barcode).rawValue?.trim()?.takeIf { it.isNotEmpty() }
                }.let { raw -> raw.firstOrNull(CodeValidator::isValid) ?: raw.firstOrNull() }
                // A null code means no barcode had a non-blank raw value, so the scan is ignored.
                if (code != null) {
                    // The check is repeated because code may be the fallback, a non-blank value
                    // that failed validation. For example, raw values "  " and "abc" with "abc"
                    // invalid give code "abc", and the error task is posted instead.
                    if (CodeValidator.isValid(code)) {
                        // compareAndSet lets only the first valid scan deliver onCode. Later valid
                        // scans see handled as true and are dropped, and nothing in this branch
                        // resets the flag.
                        if (handled.compareAndSet(false, true)) {
                            mainExecutor(context).execute(CallbackTask(onCode, 18, code))
                        }
                    } else {
                        mainExecutor(context).execute(StateTask(17, errorState))
                    }
                }
            }
            3 -> {
                val uriState = first as MutableState<Uri?>
                val scope = second as CoroutineScope
                val router = third as AppRouter
                val context = fourth as Context
                // The argument is a Boolean result, and only true together with a non-null stored
                // Uri launches the save job.
                if (arg as Boolean) {
                    val value = uriState.value
                    if (value != null) {
                        scope.launch(block = SaveQueryImageJob(router, context, value))
                    }
                }
            }
            4 -> {
                val queryState = first as MutableState<String>
                val keyboard = second as SoftwareKeyboardController
                val viewModel = fourth as QueryViewModel
                val router = third as AppRouter
                // The query text is read from the state at call time, so the latest typed value is
                // submitted.
                submitQuery(keyboard, viewModel, router, queryState.value)
            }
            5 -> {
                val viewModel = first as UploadViewModel
                val context = second as Context
                val counter = third as MutableIntState
                val state = fourth as MutableState<*>
                val uri = arg as Uri?
                if (uri != null) {
                    // The counter is incremented before the upload starts, and the same counter
                    // goes to StateCallback. A null Uri leaves the counter and state unchanged.
                    counter.intValue = counter.intValue + 1
                    val callback = StateCallback(counter, 13, state)
                    viewModel.viewModelScope.launch(block = ImageUploadCoroutine(callback, viewModel, context, uri))
                }
            }
            6 -> {
                val scope = first as CoroutineScope
                val loading = second as MutableState<Boolean>
                val viewModel = third as QueryViewModel
                val context = fourth as Context
                val uri = arg as Uri?
                if (uri != null) {
                    // Loading is set to true before the job launches, and the job receives the
                    // same state. A null Uri leaves loading untouched.
                    loading.value = true
                    scope.launch(block = QueryImageUpload(viewModel, context, uri, loading))
                }
            }
            7 -> {
                val viewModel = first as SellerViewModel
                val question = third as Question
                val strings = second as ChatStrings
                val replyState = fourth as MutableState<Any?>
                val text = arg as String
                // The reply state is cleared before the request launches. The text is sent as
                // received, and strings.ok and strings::error go to the request.
                replyState.value = null
                val id = question.id
                val ok = strings.ok
                viewModel.viewModelScope.launch(block = QuestionRequest(viewModel, id, text, ok, strings::error))
            }
            8 -> {
                val viewModel = first as SellerViewModel
                val review = third as ShopReview
                val strings = second as ChatStrings
                val replyState = fourth as MutableState<Any?>
                val text = arg as String
                replyState.value = null
                val kind = review.kind
                // A review with a null kind is replied to as "product".
                val reviewKind = kind ?: "product"
                val id = review.id
                val ok = strings.ok
                viewModel.viewModelScope.launch(
                    block = SubmitReviewReply(viewModel, reviewKind, id, text, ok, strings::error)
                )
            }
            else -> {
                // Reached for any mode outside 0 to 8, including negative values. It renders the
                // seller state's items keyed through KeySelector(6).
                val state = first as SellerState
                val strings = second as ChatStrings
                val context = third as Context
                val orderViewModel = fourth as SellerOrderViewModel
                val scope = arg as LazyListScope
                val items = state.items
                scope.items(items, key = KeySelector(6)) { item ->
                    OrderItemContent(item, strings, context, orderViewModel)
                }
            }
        }
        return Unit
    }
}
