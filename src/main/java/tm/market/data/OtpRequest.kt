/*
 * Serializable payload holding only a phone string, which decoding requires because it has no
 * default.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequest(
    val phone: String,
)
