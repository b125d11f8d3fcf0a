/*
 * Builds the callback for a shop review. Given a rating and text, it closes the dialog by clearing
 * the target item, then submits the review for the item's shop in the view model's scope, passing
 * the ok and error strings.
 */
package app.home

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import i18n.Strings
import kotlinx.coroutines.launch
import app.login.OrderViewModel
import app.login.submitShopReview
import tm.market.data.OrderItem

fun RowActionLambda(
    viewModel: OrderViewModel,
    item: OrderItem,
    strings: Strings,
    reviewTarget: MutableState<OrderItem?>
): (Int, String) -> Unit = { rating, text ->
    reviewTarget.value = null
    val shopId = item.shopId
    val ok = strings.ok
    val error: (String) -> String = strings::error
    viewModel.viewModelScope.launch {
        viewModel.submitShopReview(shopId, rating, text, ok, error)
    }
}
