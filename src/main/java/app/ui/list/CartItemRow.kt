package app.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.AppRouter
import app.checkout.CartViewModel
import tm.market.data.CartItem

/**
 * A cart line of CartListBuilder's cart list: ListItemContent's kind 1, the row (its picture opens the product, a new
 * quantity goes to the cart; one under the product's minimum removes the line) and a divider.
 */
@Composable
fun LazyItemScope.CartItemRow(item: CartItem, router: AppRouter, viewModel: CartViewModel) {
    ListItemContent(listOf(item), router, viewModel, 1).i(this, 0, currentComposer, 0)
}
