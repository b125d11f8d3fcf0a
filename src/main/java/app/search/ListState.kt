package app.search

import tm.market.data.ApiException
import tm.market.data.ProductCard

/**
 * Page 0 means nothing is loaded yet; reload sets it to 1.
 * The filter travels with the items, so a page and the filter it was loaded under stay together.
 */
data class ListState(
    val items: List<ProductCard>,
    val total: Int,
    val page: Int,
    val loading: Boolean,
    val loadingMore: Boolean,
    val error: ApiException?,
    val filter: ListFilter,
    val fuzzy: Boolean,
    val fallback: String?,
)
