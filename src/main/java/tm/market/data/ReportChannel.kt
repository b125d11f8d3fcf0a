package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Kanal bo'yicha hisobot agregati.
 */
@Serializable
data class ReportChannel(
    val revenue: Long = 0L,
    val qty: Int = 0,
    val orders: Int = 0,
    val sales: Int = 0,
    val delivered: Long = 0L,
)
