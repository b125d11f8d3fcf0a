/*
 * Serializable question record; answer, author, createdAt and product fields have defaults, so
 * decoded JSON may omit them.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class Question(
    val id: Long,
    val text: String,
    val answer: String? = null,
    val author: String? = null,
    val createdAt: String = "",
    val productId: Long? = null,
    val productTitle: String? = null
)
