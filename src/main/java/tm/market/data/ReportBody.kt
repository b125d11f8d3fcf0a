/*
 * Serializable payload naming a target by type and id, with a required reason and an optional
 * comment.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ReportBody(
    val targetType: String,
    val targetId: Long,
    val reason: String,
    val comment: String? = null,
)
