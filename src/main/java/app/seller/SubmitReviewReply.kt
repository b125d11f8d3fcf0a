/*
 * Posts a reply text to a shop review. On success it emits owner as an event and reloads the
 * catalog. On failure it emits whatever onFailure builds from the error's code, which may be null.
 */
package app.seller

import app.cart.ui.toApiException
import tm.market.data.TextBody
import tm.market.data.safeCall
import kotlinx.coroutines.CoroutineScope

class SubmitReviewReply(
    private val viewModel: CatalogViewModel,
    private val shopId: String,
    private val reviewId: Long,
    private val replyText: String,
    private val owner: String,
    private val onFailure: (String?) -> String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val events = viewModel._events
        safeCall {
            viewModel.repository.api.replyReview(shopId, reviewId, TextBody(replyText))
        }
            .onSuccess {
                // The event is emitted before the catalog reload starts.
                events.emit(owner)
                viewModel.loadCatalog()
            }
            .onFailure { it ->
                val message = it.toApiException().code
                events.emit(onFailure(message))
            }
    }
}
