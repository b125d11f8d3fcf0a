/*
 * Serializable review where only id and rating are required; other fields decode as empty or null
 * when absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class Review(
    val id: Long,
    val rating: Int,
    val text: String = "",
    val author: String? = null,
    val createdAt: String = "",
    val sellerReply: String? = null,
    val images: List<String> = emptyList(),
)
