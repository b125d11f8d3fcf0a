/*
 * Serializable low-stock record per product variant; variantName is the only optional field and
 * defaults to null.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable data class LowStock(val productId: Long, val variantId: Long, val title: String, val variantName: String? = null, val stock: Int)
