/*
 * Serializable daily report row with separate online and offline totals, both defaulting to zero.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ReportDay(
    val date: String,
    val online: Long = 0L,
    val offline: Long = 0L,
)
