/*
 * Serializable pairing of a minimum quantity with a price held as a Long.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class PriceTier(val minQty: Int, val price: Long)
