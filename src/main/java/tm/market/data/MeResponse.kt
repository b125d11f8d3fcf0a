/*
 * Serializable user payload whose shop and token fields default to null when missing from the
 * input.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class MeResponse(
    val user: User,
    val shop: ShopBrief? = null,
    val token: String? = null,
)
