/*
 * Fetches the product's question page through safeCall and writes either its items as LoadedState
 * or the converted failure as ErrorResult into mutableState.
 */
package app.productdetail

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import tm.market.data.safeCall

suspend fun loadQuestionPage(viewModel: SimpleProductViewModel) {
    val state = viewModel.mutableState
    val engine = safeCall {
        viewModel.repository.api.questions(viewModel.productId)
    }
    val analyticsEvent = engine.exceptionOrNull()
    state.value = if (analyticsEvent == null) {
        // This cannot throw, because this branch runs only when there is no exception.
        val questionPage = engine.getOrThrow()
        LoadedState(questionPage.items)
    } else {
        ErrorResult(analyticsEvent.toApiException())
    }
}
