/*
 * Holds one product's full detail for kotlinx.serialization decoding, including its shop and
 * category, images, variants, ratings, reviews, specs and questions. Absent keys take the declared
 * defaults.
 */
package tm.market.data

import kotlinx.serialization.Serializable

/**
 * Only id, title, category and shop lack defaults, so decoding fails when any of them is missing.
 * An absent minOrderQty becomes 1 and an absent status becomes "active".
 */
@Serializable
data class ProductDetail(
    val id: Long,
    val title: String,
    val description: String = "",
    val brand: String? = null,
    val status: String = "active",
    val category: IdName,
    val shop: ShopShort,
    val images: List<String> = emptyList(),
    val variants: List<Variant> = emptyList(),
    val rating: Double = 0.0,
    val ratingCount: Int = 0,
    val ordersCount: Int = 0,
    val isFavorite: Boolean = false,
    val reviews: List<Review> = emptyList(),
    val freeDeliveryFrom: Long = 0,
    val minOrderQty: Int = 1,
    val isService: Boolean? = null,
    val specs: List<Spec> = emptyList(),
    /**
     * Product measurement unit label; null when none is set.
     */
    val unitLabel: String? = null,
    val promotedUntil: String? = null,
    val questionsCount: Int = 0,
    val questions: List<Question> = emptyList(),
)
