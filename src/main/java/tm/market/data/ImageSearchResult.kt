/*
 * Serializable search result; missing fields decode as an empty list, zero or false.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable data class ImageSearchResult(val items: List<ProductCard> = emptyList(), val total: Int = 0, val exact: Boolean = false)
