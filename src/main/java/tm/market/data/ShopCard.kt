/*
 * Serializable shop summary; fields other than id and name take their defaults when missing from
 * input.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ShopCard(
    val id: Long,
    val name: String,
    val logo: String? = null,
    val verified: Boolean = false,
    val rating: Double = 0.0,
    val productCount: Int = 0,
    val promoted: Boolean = false,
)
