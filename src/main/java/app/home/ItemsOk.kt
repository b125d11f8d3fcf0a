package app.home

import tm.market.data.ProductCard

data class ItemsOk(
    val items: List<ProductCard>
) : ProductViewModel {
    /**
     * Prints as Ok(items=...) rather than under the class name.
     */
    override fun toString(): String = "Ok(items=$items)"
}
