/*
 * Sends a product review for one order item and reports the result through the view model's
 * eventFlow. submitReviewCoroutine posts through addReviewCoroutine inside safeCall. On success it
 * emits resultText and then calls loadData; on failure it emits onError's text for the API error
 * code. SubmitReviewCoroutine adapts loosely typed arguments into that call, while
 * SubmitReviewCoroutine2 launches logoutCoroutine instead.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import app.cart.ui.toApiException
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import app.network.AppContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import tm.market.data.OrderItem
import tm.market.data.safeCall

suspend fun submitReviewCoroutine(
    viewModel: OrderViewModel,
    item: OrderItem,
    rating: Int,
    text: String,
    photoUrls: List<String>,
    resultText: String,
    onError: (String) -> String,
) {
    val result =
        safeCall {
            addReviewCoroutine(
                viewModel,
                item,
                rating,
                text,
                photoUrls,
            )
        }
    val exception = result.exceptionOrNull()
    if (exception == null) {
        viewModel.eventFlow.emit(resultText)
        // loadData runs only on success, after the success text has been emitted.
        viewModel.loadData()
    } else {
        val error = exception.toApiException()
        val message = onError(error.code)
        viewModel.eventFlow.emit(message)
    }
}

/** The review as the coroutine body that OrderActionLambda launches (`SubmitReviewCoroutine(vm, item, ..., null)`). */
class SubmitReviewCoroutine(
    private val viewModel: OrderViewModel,
    private val item: OrderItem,
    private val rating: Int,
    private val text: String,
    private val photoUrls: List<*>,
    private val resultText: String,
    private val onError: (Any?) -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Every photoUrls element is cast to String before the request, and onError's result is cast
     * to String on the failure path. A value of any other type throws ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        submitReviewCoroutine(viewModel, item, rating, text, photoUrls.map { it as String }, resultText) { onError(it) as String }
}

/** The account deletion as the coroutine body that OrderActionLambda's action 1 launches: [logoutCoroutine]. */
class SubmitReviewCoroutine2(
    private val container: AppContainer,
    private val context: Context,
    private val strings: ErrorMessages,
    private val router: AppRouter,
    private val loadingFlag: MutableState<Any?>,
    private val doneFlag: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logoutCoroutine(container, context, strings, router, loadingFlag, doneFlag)
}
