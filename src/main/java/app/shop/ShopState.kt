package app.shop

import app.dice.ViewState
import tm.market.data.ProductSummary
import tm.market.data.PublicShop
import tm.market.data.ShopReviewPage

/**
 * Products and reviews sit beside shop so each request updates only its own field.
 */
data class ShopState(
    val shop: ViewState<PublicShop>,
    val products: List<ProductSummary>,
    val reviews: ShopReviewPage?,
)
