/*
 * Serializable banner record where only id and title are required; missing optional fields default
 * to null, and ad to false.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val id: Long,
    val image: String? = null,
    val title: String,
    val link: String? = null,
    val subtitle: String? = null,
    val logo: String? = null,
    val ad: Boolean = false,
)
