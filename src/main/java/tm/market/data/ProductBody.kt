/*
 * Serializable product payload with Tk and Ru titles and descriptions, image strings, variant
 * bodies, and optional brand, attributes and unit.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Decoding may omit fields that have defaults, so a missing minOrderQty becomes 1 and a missing
 * brand, attrs or unit becomes null.
 */
@Serializable
data class ProductBody(
    val categoryId: Long,
    val titleTk: String,
    val titleRu: String,
    val descriptionTk: String,
    val descriptionRu: String,
    val brand: String? = null,
    val images: List<String>,
    val variants: List<VariantBody>,
    val minOrderQty: Int = 1,
    val attrs: Map<String, String>? = null,
    val unit: String? = null,
)
