/*
 * Serializable variant record; when decoding, only id and price are required, and every other
 * field falls back to its default.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class Variant(
    val id: Long,
    val name: String = "",
    val color: String? = null,
    val size: String? = null,
    val price: Long,
    val oldPrice: Long? = null,
    val stock: Int = 0,
    val tiers: List<PriceTier> = emptyList()
)
