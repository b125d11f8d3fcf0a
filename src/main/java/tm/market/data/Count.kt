/*
 * Serializable wrapper for one integer count, which decodes to 0 when absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class Count(val count: Int = 0)
