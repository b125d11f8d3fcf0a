/*
 * Serializable holder for one URL string, used with kotlinx.serialization.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class UrlResponse(val url: String)
