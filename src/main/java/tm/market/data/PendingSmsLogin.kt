/*
 * Serializable record of a pending SMS login, holding id, phone, message text and an optional
 * creation time.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class PendingSmsLogin(
    val id: String,
    val phone: String,
    val smsText: String,
    val createdAt: String = ""
)
