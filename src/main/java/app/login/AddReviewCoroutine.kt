package app.login

import tm.market.data.NewReview
import tm.market.data.OrderItem

/**
 * The order item's id is sent as orderItemId; other fields pass through unchanged.
 */
suspend fun addReviewCoroutine(
    viewModel: OrderViewModel,
    item: OrderItem,
    rating: Int,
    text: String,
    photoUrls: List<String>,
) = viewModel.repository.api.addReview(
    NewReview(
        orderItemId = item.id,
        rating = rating,
        text = text,
        images = photoUrls,
    ),
)
