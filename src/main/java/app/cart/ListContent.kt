// The list bodies of MarketScreenLambda: mode 0 the cart's rows (kind 2), mode 1 the catalog's
// categories (kind 3). The same (first, second, third, fourth, mode) form and modes 0 and 1 as
// app.checkout.CartListBuilder (off the build); when that builds, this name becomes its alias.
package app.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.CartItemRow
import app.cart.ui.CheckoutEvent
import app.chat.ui.AppRouter
import app.checkout.CartItemCallback
import app.checkout.CartSummaryContent
import app.common.ChatStrings
import tm.market.data.Cart
import tm.market.data.Category

class ListContent(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val mode: Int,
) : (Any?) -> Any? {

    /** The catalog's form: list, router, expanded category, strings; mode 1. */
    constructor(list: List<*>, router: AppRouter, state: MutableState<*>, strings: ChatStrings) :
        this(list, strings, router, state, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val scope = arg as LazyListScope
        val strings = second as ChatStrings
        val router = third as AppRouter
        if (mode == 0) {
            val cart = first as Cart
            val viewModel = fourth as CartViewModel
            // The free-delivery row shows only when both the fee and the threshold are above zero.
            if (cart.deliveryFee > 0L && cart.freeDeliveryFrom > 0L) {
                scope.item { CartSummaryContent(1, strings, cart) }
            }
            scope.items(cart.items, key = { it.variantId }) { item ->
                CartItemRow(item, { router.navigateToProduct(item.productId) }) { event ->
                    val qty = if (event is CheckoutEvent.SetQty) event.qty else 0
                    // A quantity under the product's minimum order removes the line.
                    CartItemCallback(viewModel, 0, item)(if (qty >= item.minOrderQty) qty else 0)
                }
                HorizontalDivider()
            }
        } else {
            val expanded = fourth as MutableState<Any?>
            scope.items(first as List<Category>, key = { it.id }) { c ->
                // A category with subcategories opens or closes them; a leaf opens its products.
                Row(
                    Modifier.fillMaxWidth().clickable {
                        if (c.children.isEmpty()) router.openCategory(c)
                        else expanded.value = if (expanded.value == c.id) null else c.id
                    }.padding(16.dp, 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(c.name, Modifier.weight(1f))
                    Text(c.productCount.toString())
                }
                if (expanded.value == c.id) c.children.forEach { child ->
                    Text(child.name, Modifier.fillMaxWidth().clickable { router.openCategory(child) }.padding(start = 48.dp, top = 12.dp, bottom = 12.dp))
                }
                HorizontalDivider()
            }
        }
        return Unit
    }
}
