package tm.market.data

import kotlinx.serialization.Serializable

// ---- Expiring batches ----

@Serializable
data class ExpiringBatch(
    val moveId: Long,
    val productId: Long,
    val variantId: Long,
    val title: String,
    val variantName: String? = null,
    val qty: Int,
    val expiresOn: String,
    val daysLeft: Int,
)
