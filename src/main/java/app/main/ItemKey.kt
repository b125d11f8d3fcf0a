package app.main

import tm.market.data.CartItem
import tm.market.data.Category

/** The lazy list keys of CartListBuilder's lists (R8's merged key lambda): 4 a cart line by its variant, 6 a category by its id. */
class ItemKey(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        4 -> (item as CartItem).variantId
        else -> (item as Category).id
    }
}
