/*
 * Serializable error payload; a missing "error" field decodes as "unknown".
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ApiErrorBody(val error: String = "unknown", val message: String? = null)
