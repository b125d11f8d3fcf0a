/*
 * Serializable result with a required id and an optional promotedUntil string that is null when
 * absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class PromoteResult(
    val id: Long,
    val promotedUntil: String? = null,
)
