package app.seller

import tm.market.data.Shop

/**
 * Seller shop edit form state.
 */
data class ShopEditState(
    val loading: Boolean = true,
    val shop: Shop? = null,
    val name: String = "",
    val description: String = "",
    val phone: String = "",
    val city: String = "",
    val address: String = "",
    val hours: String = "",
    val logoUrl: String? = null,
    val bannerUrl: String? = null,
    val uploading: Boolean = false,
    val saving: Boolean = false,
    val lat: Double? = null,
    val lng: Double? = null,
    val locating: Boolean = false,
    val accuracyM: Int? = null,
    val region: String? = null,
    val kinds: List<String> = listOf("store"),
    val website: String = "",
    /** The addresses of the shop's uploaded documents. */
    val documents: List<String> = emptyList(),
)
