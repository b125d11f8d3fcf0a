/*
 * Fetches the seller's questions and then the reviews. Each outcome becomes a LoadedState holding
 * the page items or an ErrorResult, and is written into the catalog view model's state flow. A
 * failed questions call still lets the reviews call run.
 */
package app.seller

import app.cart.ui.toApiException
import app.dice.ErrorResult
import app.dice.LoadedState
import tm.market.data.safeCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadQuestionsAndReviews(private val viewModel: CatalogViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CatalogViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * Lets an instance be used as a suspend function that takes a CoroutineScope; the scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val state = viewModel._state
        val initial = state.value

        safeCall { return@safeCall SellerQuestionsCall(viewModel)() }
            .fold(onSuccess = { QuestionPage -> LoadedState(QuestionPage.items) }, onFailure = { error ->
                ErrorResult(error.toApiException())
            })
            .also { questionsState ->
                state.value = initial.copy(questions = questionsState)
            }

        // Re-read the state so the questions stored above are kept.
        val afterQuestions = state.value
        safeCall { return@safeCall SellerReviewsCall(viewModel)() }
            .fold(onSuccess = { ShopReviewPage -> LoadedState(ShopReviewPage.items) }, onFailure = { error ->
                ErrorResult(error.toApiException())
            })
            .also { reviewsState ->
                state.value = afterQuestions.copy(reviews = reviewsState)
            }
    }
}
