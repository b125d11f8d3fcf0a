/*
 * Serializable body with one required day count; decoding fails if days is absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class PromoteBody(val days: Int)
