/*
 * Serializable stock totals: units, atCost, atPrice and missingCost, each defaulting to zero.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ReportStock(
    val units: Int = 0,
    val atCost: Long = 0L,
    val atPrice: Long = 0L,
    val missingCost: Int = 0,
)
