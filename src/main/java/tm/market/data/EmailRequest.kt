/*
 * Serializable body carrying a single required email string.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class EmailRequest(
    val email: String,
)
