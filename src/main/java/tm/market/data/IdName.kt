/*
 * Holds a numeric id and a name, and both keys are required when decoding.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class IdName(val id: Long, val name: String)
