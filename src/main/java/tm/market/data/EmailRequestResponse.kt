/*
 * Serializable reply carrying the email, where sent defaults to true and devCode to null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class EmailRequestResponse(
    val email: String,
    val sent: Boolean = true,
    val devCode: String? = null,
)
