/*
 * Serializable category tree node, with subcategories nested recursively through children.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from decoded input.
 */
@Serializable
data class Category(
    val id: Long,
    val slug: String,
    val name: String,
    val icon: String? = null,
    val kind: String = "store",
    val productCount: Int = 0,
    val children: List<Category> = emptyList(),
    val formProfile: String? = null,
)
