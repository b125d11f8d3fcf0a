/*
 * Serializable pair of a variant id and a quantity, both required when decoding.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class CartUpdate(
    val variantId: Long,
    val qty: Int,
)
