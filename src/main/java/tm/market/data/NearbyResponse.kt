/*
 * Serializable list of nearby shops, where a missing items field decodes as an empty list.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class NearbyResponse(
    val items: List<NearbyShop> = emptyList()
)
