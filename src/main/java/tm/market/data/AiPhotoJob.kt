/*
 * Serializable record of a photo job's state, chosen style, warnings and result.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Only id, status and style are required; absent keys decode to their defaults.
 */
@Serializable
data class AiPhotoJob(
    val id: String,
    val status: String,
    val style: String,
    val usedStyle: String? = null,
    val warnings: List<String> = emptyList(),
    val error: String? = null,
    val queuePosition: Int? = null,
    val sourceUrl: String? = null,
    val resultUrl: String? = null,
    val cached: Boolean = false,
)
