/*
 * Suspending call that fetches seller reviews through the owner's container API.
 */
package app.seller

class SellerReviewsCall(private val owner: CatalogViewModel) {
    suspend operator fun invoke() = owner.container.api.sellerReviews()
}
