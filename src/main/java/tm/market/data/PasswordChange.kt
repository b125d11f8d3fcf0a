/*
 * Serializable new password; oldPassword may be omitted when decoding and then defaults to null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class PasswordChange(
    val password: String,
    val oldPassword: String? = null,
)
