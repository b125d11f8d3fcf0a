package tm.market.data

import kotlinx.serialization.Serializable

/** Страница отзывов магазина со сводными данными. */
@Serializable
data class ShopReviewPage(
    val items: List<ShopReview> = emptyList(),
    val page: Int = 1,
    val total: Int = 0,
    val average: Double = 0.0,
    /** Распределение оценок. */
    val distribution: List<Int> = emptyList(),
)
