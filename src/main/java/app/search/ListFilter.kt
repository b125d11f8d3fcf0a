package app.search

/** Иммутабельное состояние фильтра списка. */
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
