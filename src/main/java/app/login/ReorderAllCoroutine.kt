/*
 * Reorders the current order and reports the outcome. reorderAllCoroutine calls reorderCoroutine
 * inside safeCall. On success it syncs the cart count, emits mapper's text and may navigate. On
 * failure it emits onError's text for the API error code. ReorderAllCoroutine wraps this for
 * launching.
 */
package app.login

import app.cart.ui.toApiException
import app.checkout.NavigationAction

import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun reorderAllCoroutine(
    viewModel: OrderViewModel,
    mapper: OrderTextMapper,
    navigationAction: NavigationAction,
    onError: (String) -> String,
) {
    val result =
        safeCall {
            reorderCoroutine(viewModel)
        }
    val exception = result.exceptionOrNull()
    if (exception == null) {
        val value = result.getOrThrow()
        value.cart?.let { viewModel.repository.setCartCount(it.count) }
        val text = mapper(value)
        viewModel.eventFlow.emit(text)
        // Navigation happens only when something was added. With added = 0 the message is still
        // emitted, but no navigation runs.
        if (value.added > 0) {
            navigationAction()
        }
    } else {
        val error = exception.toApiException()
        val text = onError(error.code)
        viewModel.eventFlow.emit(text)
    }
}

/** The reorder as the coroutine body that ActionRunner launches (`ReorderAllCoroutine(vm, mapper, go, onError, null)`). */
class ReorderAllCoroutine(
    private val viewModel: OrderViewModel,
    private val mapper: OrderTextMapper,
    private val navigationAction: NavigationAction,
    private val onError: (String) -> String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reorderAllCoroutine(viewModel, mapper, navigationAction, onError)
}
