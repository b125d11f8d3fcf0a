/*
 * Serializable page of stock moves; missing fields decode as an empty list and page 1.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class StockMovePage(val items: List<StockMove> = emptyList(), val page: Int = 1)
