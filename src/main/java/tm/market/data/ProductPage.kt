/*
 * Serializable page of product cards; every field has a default, so absent keys decode to an empty
 * page 1.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class ProductPage(
    val items: List<ProductCard> = emptyList(),
    val page: Int = 1,
    val size: Int = 0,
    val total: Int = 0,
    val fuzzy: Boolean = false,
    val fallback: String? = null,
)
