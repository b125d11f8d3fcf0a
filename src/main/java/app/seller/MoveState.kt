/*
 * Holds the stock move screen's state. A static copy helper merges a given state with replacement
 * values under a bit mask.
 */
package app.seller

import app.dice.ViewState
import tm.market.data.SellerProduct
import tm.market.data.SellerProductRow

/** 在庫移動画面の状態。 */
data class MoveState(
    val products: ViewState<List<SellerProductRow>>,
    val product: SellerProduct?,
    val variantId: Long?,
    val loadingProduct: Boolean,
    val saving: Boolean,
) {
    companion object {
        /** `copy` with a mask: bit i set keeps field i. */
        @JvmStatic
        fun copy(s: MoveState, products: ViewState<List<SellerProductRow>>?, product: SellerProduct?, variantId: Long?, loadingProduct: Boolean, saving: Boolean, mask: Int) =
            MoveState(
                if (mask and 1 != 0) s.products else products!!, if (mask and 2 != 0) s.product else product,
                if (mask and 4 != 0) s.variantId else variantId, if (mask and 8 != 0) s.loadingProduct else loadingProduct,
                if (mask and 16 != 0) s.saving else saving,
            )
    }
}
