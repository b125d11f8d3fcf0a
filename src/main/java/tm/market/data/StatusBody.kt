/*
 * Serializable body holding only a status string, which is required when decoding.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class StatusBody(
    val status: String,
)
