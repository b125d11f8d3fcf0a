/*
 * Carries a compact shop summary for kotlinx.serialization. Only id and name must be present when
 * decoding, because every other property has a default.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * A missing key decodes to its default, so an absent kind becomes "store" and absent counts become
 * zero.
 */
@Serializable
data class ShopShort(
    val id: Long,
    val name: String,
    val rating: Double = 0.0,
    val logo: String? = null,
    val verified: Boolean = false,
    val since: String? = null,
    val city: String? = null,
    val kind: String = "store",
    val kinds: List<String> = emptyList(),
    val phone: String? = null,
    val workingHours: String? = null,
    val responseMinutes: Int? = null,
    val responseRate: Int? = null,
    val followers: Int = 0,
    val productCount: Int = 0,
)
