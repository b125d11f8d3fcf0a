/*
 * Carries several lists and a freeDeliveryFrom amount that kotlinx.serialization decodes together
 * from one response.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode as empty lists or zero.
 */
@Serializable
data class HomeResponse(
    val shops: List<ShopCard> = emptyList(),
    val banners: List<Banner> = emptyList(),
    val categories: List<CategoryShort> = emptyList(),
    val sections: List<HomeSection> = emptyList(),
    val freeDeliveryFrom: Long = 0,
    val regions: List<RegionStat> = emptyList()
)
