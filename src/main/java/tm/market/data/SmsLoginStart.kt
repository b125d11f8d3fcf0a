/*
 * Serializable record of a started SMS login; when decoding, missing expiresIn defaults to 600 and
 * missing devSimulate to false.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class SmsLoginStart(
    val id: String,
    val phone: String,
    val smsTo: String,
    val smsText: String,
    val expiresIn: Int = 600,
    val devSimulate: Boolean = false,
)
