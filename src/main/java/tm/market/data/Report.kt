package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Консолідований звіт: виручка, себестоимость, прибуток, каналы, закупки, запас,
 * розбивка по днях, ТОП-товари.
 */
@Serializable
data class Report(
    val from: String,
    val to: String,
    val revenue: Long = 0,
    val cost: Long = 0,
    val commission: Long = 0,
    val commissionPct: Double = 0.0,
    val writeoffs: Long = 0,
    val profit: Long = 0,
    val missingCost: Int = 0,
    val online: ReportChannel = ReportChannel(),
    val offline: ReportChannel = ReportChannel(),
    val purchases: ReportPurchases = ReportPurchases(),
    val stock: ReportStock = ReportStock(),
    val days: List<ReportDay> = emptyList(),
    val products: List<ReportProduct> = emptyList(),
    /** Низькі залишки. */
    val lowStock: List<LowStock> = emptyList(),
    /** Кількість варіантів, що не відстежуються. */
    val untrackedVariants: Int = 0,
    /** Партії, термін яких спливає. */
    val expiring: List<ExpiringBatch> = emptyList(),
)
