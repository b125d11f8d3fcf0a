/*
 * A product state holding loaded nearby shops, printed as Ok(items=...).
 */
package app.home

import tm.market.data.NearbyShop

data class ItemsOk(
    val items: List<NearbyShop>
) : ProductViewModel {
    override fun toString(): String = "Ok(items=$items)"
}
