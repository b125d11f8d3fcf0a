/*
 * Serializable payload for reviewing one order item; images default to an empty list.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class NewReview(
    val orderItemId: Long,
    val rating: Int,
    val text: String,
    val images: List<String> = emptyList(),
)
