package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Only id and name are required when decoding; every other field has a default, so a payload that
 * omits it still decodes. An absent kind stays "store" even when kinds is empty.
 */
@Serializable
data class PublicShop(
    val id: Long,
    val name: String,
    val description: String? = null,
    val logo: String? = null,
    val banner: String? = null,
    val city: String? = null,
    val address: String? = null,
    val workingHours: String? = null,
    /** Primary business kind, "store" by default. */
    val kind: String = "store",
    /** All kinds listed for this shop. */
    val kinds: List<String> = emptyList(),
    /** Shop contact phone. */
    val phone: String? = null,
    val verified: Boolean = false,
    val rating: Double = 0.0,
    val ratingCount: Int = 0,
    val since: String? = null,
    val isFollowing: Boolean = false,
    /** Seller response time in minutes (null = no data). */
    val responseMinutes: Int? = null,
    /** Seller response rate (null = no data). */
    val responseRate: Int? = null,
    val followers: Int = 0,
    val productCount: Int = 0,
    val sold: Int = 0,
    val promotedUntil: String? = null,
    /** Location pin (null if not added). */
    val lat: Double? = null,
    val lng: Double? = null,
)
