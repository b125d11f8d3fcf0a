package tm.market.data

import kotlinx.serialization.Serializable

/** Карточка товара. */
@Serializable
data class ProductCard(
    val id: Long,
    val title: String,
    val price: Long,
    val oldPrice: Long? = null,
    val discountPct: Int = 0,
    val image: String? = null,
    val rating: Double = 0.0,
    val ratingCount: Int = 0,
    val ordersCount: Int = 0,
    val shopName: String? = null,
    val shopVerified: Boolean = false,
    val shopKind: String = "store",
    val priceFrom: Boolean = false,
    val wholesalePrice: Long? = null,
    val minOrderQty: Int = 1,
    val inStock: Boolean = true,
    val isFavorite: Boolean = false,
    val promoted: Boolean = false,
    val unitLabel: String? = null,
)
