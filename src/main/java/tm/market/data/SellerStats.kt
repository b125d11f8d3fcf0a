package tm.market.data

import kotlinx.serialization.Serializable

// ── Seller stats ───────────────────────────────────────────────────────────

@Serializable
data class SellerStats(
    val newOrders: Int = 0,
    val inProgress: Int = 0,
    val delivered: Int = 0,
    val revenue: Long = 0L,
    val commission: Long = 0L,
    val payout: Long = 0L,
    val commissionPct: Double = 0.0,
    val activeProducts: Int = 0,
    val onModeration: Int = 0
)
