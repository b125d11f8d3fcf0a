/*
 * Carries a shop's id, name and status as a compact serializable summary.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ShopBrief(val id: Long, val name: String, val status: String)
