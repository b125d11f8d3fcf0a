/*
 * Holds one shop's record as an immutable value that kotlinx.serialization can encode and decode.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Only id, name and status have no default, so decoding fails when any of them is absent; any
 * other missing field falls back to null, false, zero, "store" or an empty list.
 */
@Serializable
data class Shop(
    val id: Long,
    val name: String,
    val description: String? = null,
    val phone: String? = null,
    val city: String? = null,
    val logo: String? = null,
    val banner: String? = null,
    val address: String? = null,
    val workingHours: String? = null,
    val verified: Boolean = false,
    val status: String,
    val commissionPct: Double = 0.0,
    val rating: Double = 0.0,
    val ratingCount: Int = 0,
    val lat: Double? = null,
    val lng: Double? = null,
    val region: String? = null,
    val kind: String = "store",
    val kinds: List<String> = emptyList(),
    val website: String? = null,
    val documents: List<String> = emptyList(),
)
