/*
 * Posts a shop review for shopId, tagging it with the view model's itemId as orderId.
 */
package app.login

import tm.market.data.NewShopReview

suspend fun addShopReviewCoroutine(
    viewModel: OrderViewModel,
    shopId: Long,
    rating: Int,
    text: String,
) = viewModel.repository.api.addShopReview(
    shopId,
    NewShopReview(
        orderId = viewModel.itemId,
        rating = rating,
        text = text,
    ),
)
