/*
 * Maps a list element to a key: the selector picks which type the element is cast to and which id
 * or fixed value is returned.
 */
package app.seller

import app.dice.BubbleColor
import t5.q_2
import tm.market.data.SellerOrderItem
import tm.market.data.SellerProductRow
import tm.market.data.ShopCard
import tm.market.data.ShopReview
import tm.market.data.StockMove
import tm.market.data.VariantBody

class KeySelector(private val selector: Int) : (Any?) -> Any? {
    override operator fun invoke(review: Any?): Any? = when (selector) {
        // Kind prefixes the id so equal ids of different kinds differ: kind "shop", id 7 gives
        // "shop7", and a null kind gives "7".
        0 -> ((review as ShopReview).kind ?: "") + review.id
        1 -> Unit
        2 -> (review as VariantBody).id ?: 0L
        3 -> (review as SellerProductRow).id
        4 -> (review as StockMove).id
        5 -> (review as SellerProductRow).id
        6 -> (review as SellerOrderItem).id
        7 -> Unit
        8 -> (review as BubbleColor).id
        9 -> (review as ShopCard).id
        else -> review as? q_2
    }
}
