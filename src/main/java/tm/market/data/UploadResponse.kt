/*
 * A serializable wrapper for one required url string; decoding fails if it is absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(val url: String)
