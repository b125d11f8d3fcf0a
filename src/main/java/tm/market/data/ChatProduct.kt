/*
 * Product summary that a chat message can carry; price and image may be omitted or null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ChatProduct(
    val id: Long,
    val title: String,
    val price: Long? = null,
    val image: String? = null,
)
