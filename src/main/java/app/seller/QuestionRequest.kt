/*
 * Sends an answer to question id. On success it posts sentText and reloads; on failure it posts
 * errorMsg applied to the error's code.
 */
package app.seller

import app.cart.ui.toApiException
import tm.market.data.Question
import tm.market.data.safeCall

suspend fun question(vm: CatalogViewModel, id: Long, text: String, sentText: String, errorMsg: (String) -> String) {
    val result: Result<Question> = safeCall { AnswerQuestionAction(vm, id, text)() }
    result.onSuccess {
        vm.ev.send(sentText); vm.load()
    }
    result.exceptionOrNull()?.let { e ->
        vm.ev.send(errorMsg(e.toApiException().code))
    }
}
