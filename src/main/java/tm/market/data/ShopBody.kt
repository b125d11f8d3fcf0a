/*
 * Holds shop data for serialization, where name is required and every other field is optional.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept input that omits those fields.
 */
@Serializable
data class ShopBody(
    val name: String,
    val description: String? = null,
    val phone: String? = null,
    val city: String? = null,
    val logoUrl: String? = null,
    val bannerUrl: String? = null,
    val address: String? = null,
    val workingHours: String? = null,
    val region: String? = null,
    val kind: String? = null,
    val kinds: List<String>? = null,
    val website: String? = null,
    val documents: List<String>? = null,
)
