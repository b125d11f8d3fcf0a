package app.search

/**
 * Иммутабельное состояние фильтра списка.
 * SearchTask's filter action copies this with new discount and price bounds and keeps the rest.
 */
data class ListFilter(
    val query: String,
    val category: Long?,
    val shop: Long?,
    val region: String?,
    val discount: Boolean,
    val sort: String?,
    val minPrice: Long?,
    val maxPrice: Long?,
)
