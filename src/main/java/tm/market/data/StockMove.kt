/*
 * Serializable record of one stock movement of a variant: its kind, quantity, optional price, cost
 * and expiry, and optional product labels.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Every field after qty has a default, so decoded input may omit it and gets that default.
 */
@Serializable
data class StockMove(
    val id: Long,
    val variantId: Long,
    val kind: String,
    val qty: Int,
    val price: Long = 0,
    val unitCost: Long? = null,
    val note: String = "",
    val createdAt: String = "",
    val productId: Long? = null,
    val productTitle: String? = null,
    val variantName: String? = null,
    val expiresOn: String? = null,
)
