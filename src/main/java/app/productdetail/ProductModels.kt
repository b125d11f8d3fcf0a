// The other names under which the product screens reach the Java view models of this package (product,
// questions, reviews), and the coroutine jobs those view models launch.
package app.productdetail

import androidx.lifecycle.viewModelScope
import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import app.functions.Consumer2
import app.network.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tm.market.data.CartUpdate
import tm.market.data.PromoteBody
import tm.market.data.ProductDetail
import tm.market.data.Previews
import tm.market.data.Question
import tm.market.data.Review
import tm.market.data.TextBody
import tm.market.data.safeCall

typealias ShopDetailViewModel = DetailViewModel

val ProductDetailViewModel.repository: AppContainer get() = api
val ProductDetailViewModel.messages get() = events
fun ProductDetailViewModel.load() = loadProduct()

/** Promotes the product for [days] (admin); the product is read again, a failure goes to the events. */
fun ProductDetailViewModel.promote(days: Int) {
    viewModelScope.launch {
        safeCall { marketApi.promoteProduct(productId, PromoteBody(days)) }
            .onSuccess { loadProduct() }
            .onFailure { events.emit(it.toApiException()) }
    }
}

/** Reads the product; a shown preview stays on a failure, which then goes to the events. */
class RefreshProductTask(private val vm: ProductDetailViewModel, private val preview: ProductDetail?) :
    suspend (CoroutineScope) -> Unit {
    constructor(continuation: Continuation<*>?, vm: ProductDetailViewModel, preview: ProductDetail?) : this(vm, preview)

    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { vm.marketApi.product(vm.productId) }
            .onSuccess { Previews.put(it); vm.applyDetail(it) }
            .onFailure { e ->
                if (preview == null) vm.mutableState.value = vm.mutableState.value.copy(product = ErrorResult(e.toApiException()))
                else vm.events.emit(e.toApiException())
            }
    }
}

/** Similar products; none on a failure. */
class LoadSimilarTask(private val vm: ProductDetailViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(vm: ProductDetailViewModel, continuation: Continuation<*>?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { vm.marketApi.similar(vm.productId) }.onSuccess { page ->
            vm.mutableState.value = vm.mutableState.value.copy(similar = page.items)
        }
    }
}

/** How many pieces of the variant are in the cart already. */
class LoadStockTask(private val vm: ProductDetailViewModel, private val variantId: Long) : suspend (CoroutineScope) -> Unit {
    constructor(vm: ProductDetailViewModel, variantId: Long, continuation: Continuation<*>?) : this(vm, variantId)

    override suspend fun invoke(scope: CoroutineScope) {
        safeCall { vm.marketApi.cart() }.onSuccess { cart ->
            vm.repository.setCartCount(cart.count)
            vm.mutableState.value = vm.mutableState.value.copy(inCartQty = cart.items.firstOrNull { it.variantId == variantId }?.qty ?: 0)
        }
    }
}

/** Puts the chosen quantity of the selected variant in the cart and hands the cart to [onResult]. */
class CheckoutTask(private val vm: ProductDetailViewModel, private val detail: ProductDetail, private val onResult: Consumer2<Any?>) :
    suspend (CoroutineScope) -> Unit {
    constructor(vm: ProductDetailViewModel, detail: ProductDetail, onResult: Consumer2<Any?>, continuation: Continuation<*>?) : this(vm, detail, onResult)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = vm.mutableState.value
        val variantId = state.selectedVariantId ?: detail.variants.firstOrNull()?.id ?: return
        safeCall { vm.marketApi.setCartItem(CartUpdate(variantId = variantId, qty = state.qty)) }
            .onSuccess { vm.repository.setCartCount(it.count); onResult.invoke(it) }
            .onFailure { vm.events.emit(it.toApiException()) }
    }
}

/** The recently viewed products: [ViewHistory.add] puts a product first (RemoveRecentSuspendLambda). */
class ViewHistory(private val container: AppContainer) {
    suspend fun add(productId: Long) {
        RemoveRecentSuspendLambda(container, productId, null).invokeSuspend(Unit)
    }
}

val AppContainer.viewHistory get() = ViewHistory(this)

/** A one-shot event as a text: an error by its code, anything else as it is. */
fun app.dice.ErrorMessages.message(event: Any?): String =
    if (event is tm.market.data.ApiException) messageFor(event.code) else event.toString()

val SimpleProductViewModel.repository: AppContainer get() = container
/** The view model's texts to show (success or error); SubmitQuestion sends only texts. */
@Suppress("UNCHECKED_CAST")
val SimpleProductViewModel.messages get() = events as Flow<String>
fun SimpleProductViewModel.retry() {
    mutableState.value = app.dice.LoadingState
    viewModelScope.launch(block = LoadQuestionPage(this))
}

class LoadQuestionPage(private val vm: SimpleProductViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(vm: SimpleProductViewModel, continuation: Continuation<*>?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = loadQuestionPage(vm)
}

/** Asks [body] about the view model's product. */
suspend fun PostQuestionRequest(vm: SimpleProductViewModel, body: String): Question =
    vm.repository.api.ask(vm.productId, TextBody(body))

class SubmitQuestion(
    private val vm: SimpleProductViewModel,
    private val body: String,
    private val successMessage: String,
    private val onSubmitted: app.checkout.CachedAction,
    private val errorMessageFor: (String?) -> String,
) : suspend (CoroutineScope) -> Unit {
    constructor(vm: SimpleProductViewModel, body: String, successMessage: String, onSubmitted: app.checkout.CachedAction,
                errorMessageFor: (String?) -> String, continuation: Continuation<*>?) : this(vm, body, successMessage, onSubmitted, errorMessageFor)

    override suspend fun invoke(scope: CoroutineScope) = submitQuestion(vm, body, successMessage, onSubmitted, errorMessageFor)
}

var DetailViewModel.page: Int
    get() = phase
    set(value) { phase = value }

/** The first page of the product's reviews; more pages are asked for while a page comes back non-empty. */
suspend fun refreshReviews(vm: DetailViewModel) {
    safeCall { vm.repository.api.reviews(vm.productId, vm.page) }
        .onSuccess { page ->
            vm.state.value = LoadedState(page.items)
            vm.favoriteState.value = page.items.isNotEmpty()
        }
        .onFailure { vm.state.value = ErrorResult(it.toApiException()) }
}

/** The next page after [items]; on a failure the "more" flag comes back so the row can be tried again. */
suspend fun loadMoreReviews(vm: DetailViewModel, items: List<Review>) {
    safeCall { vm.repository.api.reviews(vm.productId, vm.page + 1) }
        .onSuccess { page ->
            vm.page += 1
            vm.state.value = LoadedState(items + page.items)
            vm.favoriteState.value = page.items.isNotEmpty()
        }
        .onFailure { vm.favoriteState.value = true }
}

class DetailStartLambda(private val vm: DetailViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(vm: DetailViewModel, continuation: Continuation<*>?) : this(vm)

    override suspend fun invoke(scope: CoroutineScope) = refreshReviews(vm)
}

/** Starts a chat with the loaded product's shop about the product and hands the started chat to [onStarted]. */
fun ProductDetailViewModel.startChat(onStarted: (Any?) -> Unit) {
    val detail = (state.value.product as? LoadedState<*>)?.detail as? ProductDetail ?: return
    viewModelScope.launch {
        safeCall { marketApi.startChat(tm.market.data.ChatStart(shopId = detail.shop.id, productId = detail.id)) }
            .onSuccess(onStarted)
            .onFailure { events.emit(it.toApiException()) }
    }
}
