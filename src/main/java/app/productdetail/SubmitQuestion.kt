/*
 * Posts a question through safeCall. On success it puts the returned question first in the loaded
 * list, emits successMessage and runs onSubmitted. On failure it emits a message built from the
 * error code and leaves the state unchanged.
 */
package app.productdetail

import app.cart.ui.toApiException
import app.checkout.CachedAction
import app.dice.LoadedState
import tm.market.data.Question
import tm.market.data.safeCall

internal suspend fun submitQuestion(
    viewModel: SimpleProductViewModel,
    body: String,
    successMessage: String,
    onSubmitted: CachedAction,
    errorMessageFor: (String?) -> String,
) {
    val result = safeCall { PostQuestionRequest(viewModel, body) }
    val exception = result.exceptionOrNull()
    val questionPage = if (exception == null) {
        val question = result.getOrThrow()
        // The new question goes in front of the questions already loaded
        @Suppress("UNCHECKED_CAST")
        val loaded = ((viewModel.mutableState.value as? LoadedState<*>)?.items as List<Question>?).orEmpty()
        listOf(question) + loaded
    } else {
        when (val apiException = exception.toApiException()) {
            else -> {
                val errorMessage = errorMessageFor(apiException.code)
                viewModel.events.emit(errorMessage)
                viewModel.isSending.value = false
                return
            }
        }
    }

    viewModel.mutableState.value = LoadedState(questionPage)
    viewModel.events.emit(successMessage)
    onSubmitted.invoke()
    // isSending is cleared on both paths, each time after the events are emitted.
    viewModel.isSending.value = false
}
