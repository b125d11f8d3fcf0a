// The other names under which the seller screens and jobs reach the Java view models of this package
// (feedback, report, stock-move form, stock-move history), and the coroutine jobs those view models launch.
package app.seller

import androidx.lifecycle.viewModelScope
import app.cart.ui.toApiException
import app.dice.ErrorMessages
import app.dice.ErrorResult
import app.dice.LoadedState
import app.dice.UiStrings
import app.network.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import tm.market.data.Question
import tm.market.data.SellerProduct
import tm.market.data.ShopReview
import tm.market.data.StockMoveBody
import tm.market.data.StockMovePage
import tm.market.data.safeCall
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

typealias CartViewModel = CatalogViewModel
typealias ShopOrderRepository = ShopListViewModel
typealias ShopViewModel = ReportViewModel
typealias ActivityViewModel = ProfileViewModel

val CatalogViewModel.container: AppContainer get() = repository
val CatalogViewModel._state get() = state
val CatalogViewModel._events get() = events
val CatalogViewModel.ev get() = events
val CatalogViewModel.messages get() = events
fun CatalogViewModel.load() = loadCatalog()

suspend fun MutableSharedFlow<String>.send(text: String) = emit(text)

/** Sends the answer; the ok text or the error's message follows on the events. */
fun CatalogViewModel.answer(question: Question, text: String, strings: ErrorMessages) {
    viewModelScope.launch(block = QuestionRequest(this, question.id, text, strings.ok, strings::error))
}

class QuestionRequest(
    private val vm: CatalogViewModel,
    private val id: Long,
    private val text: String,
    private val sentText: String,
    private val errorMsg: (String) -> String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = question(vm, id, text, sentText, errorMsg)
}

/** Replies to a review; one with no kind is a product review. */
fun CatalogViewModel.reply(review: ShopReview, text: String, strings: ErrorMessages) {
    viewModelScope.launch(block = SubmitReviewReply(this, review.kind ?: "product", review.id, text, strings.ok, strings::error))
}

val ShopListViewModel.dataSource: AppContainer get() = repository
val ShopListViewModel.messages get() = events
val ShopListViewModel._events get() = events
val ShopListViewModel.selectedTab get() = tabState
fun ShopListViewModel.selectTab(index: Int) {
    RetryAction(this, index).invoke()
}

/** Fetches the export link of the report from [from] to [to] for [onDone]; a failure's message goes to the events. */
class SubmitRequestJob(
    private val vm: ShopListViewModel,
    private val from: String,
    private val to: String,
    private val onDone: (String) -> Unit,
    private val onError: (String) -> String,
) : suspend (CoroutineScope) -> Unit {
    constructor(vm: ShopListViewModel, from: String, to: String, onDone: (String) -> Unit, onError: (String) -> String, continuation: Continuation<*>?) :
        this(vm, from, to, onDone, onError)

    override suspend fun invoke(scope: CoroutineScope) = submitRequest(vm, from, to, onDone, onError)
}

/** The export link of the report from [from] to [to]. */
suspend fun ShopListViewModel.report(from: String, to: String) = ReportExportCoroutine(this, from, to).export()

class LoadReportCoroutine(private val vm: ShopListViewModel, private val from: String, private val to: String) :
    suspend (CoroutineScope) -> Unit {
    constructor(vm: ShopListViewModel, from: String, to: String, continuation: Continuation<*>?) : this(vm, from, to)

    override suspend fun invoke(scope: CoroutineScope) = loadReportCoroutine(vm, from, to)
}

val ReportViewModel.messages get() = events
fun ReportViewModel.selectProduct(productId: Long, variantId: Long?) = loadReport(productId, variantId)
fun ReportViewModel.selectByBarcode(code: String, strings: ErrorMessages) {
    viewModelScope.launch(block = BarcodeLookupJob(this, code, strings::error, null))
}

/** Loads the product; the given variant is chosen, else the only one. */
class VariantSelectCoroutine(private val vm: ReportViewModel, private val productId: Long, private val variantId: Long?) :
    suspend (CoroutineScope) -> Unit {
    constructor(vm: ReportViewModel, productId: Long, variantId: Long?, continuation: Continuation<*>?) : this(vm, productId, variantId)

    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { SellerProductLambda(vm, productId)() as SellerProduct }
            .onSuccess { p ->
                vm.mutableState.value = vm.mutableState.value.copy(
                    product = p, variantId = variantId ?: p.variants.singleOrNull()?.id, loadingProduct = false,
                )
            }
            .onFailure { e ->
                vm.mutableState.value = vm.mutableState.value.copy(loadingProduct = false)
                vm.events.emit(UiStrings(vm.repository.session.current.lang).error(e.toApiException().code))
            }
    }
}

/**
 * Records a stock move of [kind]; [price] is for sales and purchases, [expiry] the picked day (UTC millis).
 * On success the stock after the move goes through [mapper] to the events, [reset] clears the form and the
 * product is read again.
 */
suspend fun StockMoveUpdateCoroutine(
    vm: ReportViewModel, variantId: Long, kind: String, qty: Int, price: Long?, note: String, expiry: Long?,
    mapper: h5.c_2, reset: () -> Any?, onError: (String?) -> String,
) {
    val expiresOn = expiry?.let {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
    }
    val result = safeCall { vm.repository.api.stockMove(StockMoveBody(variantId, kind, qty, price, note, expiresOn)) }
    vm.mutableState.value = vm.mutableState.value.copy(saving = false)
    result.onSuccess {
        vm.events.emit(mapper.invoke(it.stock).toString())
        reset()
        vm.mutableState.value.product?.let { p -> vm.loadReport(p.id, variantId) }
    }.onFailure { vm.events.emit(onError(it.toApiException().code)) }
}

val ProfileViewModel.moves get() = mutableState
val ProfileViewModel.messages get() = events

class StockMovePageLambda(private val owner: ProfileViewModel) : suspend () -> StockMovePage {
    override suspend fun invoke() = StockMovesJob(owner)()
}

/** Appends page [page] of the history; [onEnd] runs when that page is empty. */
fun ProfileViewModel.loadMore(page: Int, onEnd: () -> Unit) {
    viewModelScope.launch {
        safeCall { repository.api.stockMoves(page) }
            .onSuccess { p ->
                val shown = (state.value as? LoadedState)?.data.orEmpty()
                if (p.items.isEmpty()) onEnd() else state.value = LoadedState(shown + p.items)
            }
            .onFailure { state.value = ErrorResult(it.toApiException()) }
    }
}

/** Undoes a stock move: the [done] text and a reload, or the error's message. */
class SellerLoadCoroutine(
    private val vm: ProfileViewModel,
    private val moveId: Long,
    private val done: String,
    private val onError: (String?) -> String,
) : suspend (CoroutineScope) -> Unit {
    constructor(vm: ProfileViewModel, moveId: Long, done: String, onError: (String?) -> String, continuation: Continuation<*>?) :
        this(vm, moveId, done, onError)

    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { UndoStockMoveLambda(vm, moveId)() }
            .onSuccess { vm.events.emit(done); vm.load() }
            .onFailure { vm.events.emit(onError(it.toApiException().code)) }
    }
}

fun ErrorMessages.errorMessage(code: Int): String = messageFor(code.toString())
