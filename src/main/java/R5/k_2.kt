// R8's merged click-lambda class R5.k_2 (missing from the first commit): a no-argument action over two
// captured values; [tag] says which list row built it (app.ui.list.ListItemContent).
package R5

import app.chat.ui.AppRouter
import app.seller.ReportViewModel
import app.seller.selectProduct
import tm.market.data.CartItem
import tm.market.data.ChatMessage
import tm.market.data.SellerProductRow
import tm.market.data.VariantBody

class k_2(private val first: Any?, private val tag: Int, private val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (tag) {
            // A cart row's picture opens its product.
            1 -> (first as AppRouter).navigateToProduct((second as CartItem).productId)
            // A long press on a chat message hands it to the thread's report callback as (kind, id).
            2 -> (second as (Any?, Any?) -> Any?).invoke("message", (first as ChatMessage).id)
            // A product row of the stock move picks that product (its variants load next).
            10 -> (first as ReportViewModel).selectProduct((second as SellerProductRow).id, null)
            // A variant chip of the stock move selects that variant.
            else -> {
                val viewModel = second as ReportViewModel
                viewModel.mutableState.value = viewModel.mutableState.value.copy(variantId = (first as VariantBody).id)
            }
        }
        return Unit
    }
}
