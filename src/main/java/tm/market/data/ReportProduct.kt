/*
 * Serializable per-product report row with online and offline quantities kept apart, plus revenue,
 * a nullable cost and stock count.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ReportProduct(
    val id: Long,
    val title: String,
    val onlineQty: Int = 0,
    val offlineQty: Int = 0,
    val revenue: Long = 0L,
    /** Tannarx; noma'lum bo'lsa null. */
    val cost: Long? = null,
    /** Qoldiq. */
    val stock: Int = 0,
)
