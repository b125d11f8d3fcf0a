/*
 * Suspending call that fetches a page of seller questions through the owner's API.
 */
package app.seller

class SellerQuestionsCall(
    private val owner: app.seller.CatalogViewModel,
) {
    suspend operator fun invoke(): tm.market.data.QuestionPage = with(owner) {
        container.api.sellerQuestions()
    }
}
