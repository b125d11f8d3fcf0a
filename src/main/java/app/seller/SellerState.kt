/*
 * Immutable snapshot of the seller cabinet: loading and error flags, shop, stats, the product and
 * order lists, and the active filters.
 */
package app.seller

import tm.market.data.ApiException
import tm.market.data.SellerOrderItem
import tm.market.data.SellerProductRow as SellerProduct
import tm.market.data.SellerStats
import tm.market.data.Shop

/**
 * productFilter defaults to "all" when it is not given; orderFilter has no default and may be
 * null.
 */
data class SellerState(
    val loading: Boolean,
    val error: ApiException?,
    val shop: Shop?,
    val stats: SellerStats?,
    val products: List<SellerProduct>,
    val orders: List<SellerOrderItem>,
    val orderFilter: String?,
    val productFilter: String = "all",
) {
    /** The order items as the cabinet's order list reads them (CartListBuilder). */
    val items: List<SellerOrderItem> get() = orders
}
