package app.seller

import app.dice.ViewState
import tm.market.data.SellerProduct

/** 在庫移動画面の状態。 */
data class MoveState(
    val products: ViewState<List<SellerProduct>>,
    val product: SellerProduct?,
    val variantId: Long?,
    val loadingProduct: Boolean,
    val saving: Boolean,
)
