/*
 * Serializable reply holding a phone; sent and devCode may be absent when decoding, defaulting to
 * true and null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class OtpRequestResponse(
    val phone: String,
    val sent: Boolean = true,
    val devCode: String? = null,
)
