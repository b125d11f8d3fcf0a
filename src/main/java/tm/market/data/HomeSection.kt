/*
 * Pairs a key and title with product cards, and items decodes as empty when absent.
 */
package tm.market.data

import kotlinx.serialization.Serializable

@Serializable
data class HomeSection(
    val key: String,
    val title: String,
    val items: List<ProductCard> = emptyList()
)
