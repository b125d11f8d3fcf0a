/*
 * Holds one product variant's name, pricing, stock, optional identifiers, price tiers and
 * free-form attributes for serialization.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Only name, price and stock lack defaults, so decoding requires just those three; every other
 * field may be absent.
 */
@Serializable
data class VariantBody(
    val id: Long? = null,
    val name: String,
    val color: String? = null,
    val size: String? = null,
    val price: Long,
    val oldPrice: Long? = null,
    val stock: Int,
    val sku: String? = null,
    val tiers: List<PriceTier> = emptyList(),
    val costPrice: Long? = null,
    val barcode: String? = null,
    val attrs: Map<String, String>? = null,
)
