/*
 * Serializable request pairing an image URL with a style; fresh defaults to false.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class AiPhotoRequest(
    val imageUrl: String,
    val style: String,
    val fresh: Boolean = false,
)
