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

/** The seller's own shop as ScreenContent's cabinet parts read it (the add-product button, the tabs): the cabinet's state. */
typealias ShopUiState = app.seller.SellerState
