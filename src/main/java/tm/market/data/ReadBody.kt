/*
 * Serializable body with an optional list of Long ids, null when the field is absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ReadBody(val ids: List<Long>? = null)
