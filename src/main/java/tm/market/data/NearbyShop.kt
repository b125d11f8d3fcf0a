/*
 * Describes a nearby shop as a serializable record; only id and name are required, and every other
 * field falls back to its default.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Input that lacks an optional key still decodes, taking that field's default.
 */
@Serializable
data class NearbyShop(
    val id: Long,
    val name: String,
    val logo: String? = null,
    val verified: Boolean = false,
    val rating: Double = 0.0,
    val productCount: Int = 0,
    val address: String? = null,
    val city: String? = null,
    /** Optional working hours. */
    val workingHours: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    /** Distance in metres. */
    val distanceM: Int = 0
)
