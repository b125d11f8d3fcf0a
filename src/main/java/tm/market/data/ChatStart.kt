/*
 * Serializable shop id plus optional text and product id, each defaulting to null when omitted.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ChatStart(
    val shopId: Long,
    val text: String? = null,
    val productId: Long? = null,
)
