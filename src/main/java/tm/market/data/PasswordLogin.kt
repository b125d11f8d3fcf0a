/*
 * Serializable phone-and-password pair; both fields are required when decoding.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class PasswordLogin(
    val phone: String,
    val password: String,
)
