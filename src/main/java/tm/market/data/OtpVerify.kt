/*
 * Serializable pair of phone and code; both fields are required when decoding.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class OtpVerify(
    val phone: String,
    val code: String,
)
