/*
 * Serializable notification record where every field except id has a default, so sparse payloads
 * still decode, and link may be null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class NotificationItem(
    val id: Long,
    val kind: String = "",
    val title: String = "",
    val body: String = "",
    val link: String? = null,
    val read: Boolean = false,
    val createdAt: String = "",
)
