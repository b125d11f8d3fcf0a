/*
 * Serializable record of a string key with shop and product counts, each defaulting to zero when
 * absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class RegionStat(
    val key: String,
    val shops: Int = 0,
    val products: Int = 0,
)
