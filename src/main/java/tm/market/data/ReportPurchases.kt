/*
 * Serializable purchase totals, an amount and a quantity, both defaulting to zero.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ReportPurchases(
    val amount: Long = 0L,
    val qty: Int = 0,
)
