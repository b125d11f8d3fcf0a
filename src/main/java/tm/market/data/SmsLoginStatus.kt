/*
 * Serializable SMS login status; token and user become null when absent from the decoded input.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class SmsLoginStatus(
    val status: String,
    val token: String? = null,
    val user: User? = null,
)
