// The order screen's "buy again" (MarketScreenLambda kind 13): ActionRunner's kind 8 (off the
// build) under the name and argument order this caller uses.
package app.cart

import androidx.lifecycle.viewModelScope
import app.chat.ui.AppRouter
import app.checkout.NavigationAction
import app.common.ChatStrings
import app.login.OrderTextMapper
import app.login.OrderViewModel
import app.login.reorderAllCoroutine
import kotlinx.coroutines.launch

class OrderAction(
    private val viewModel: OrderViewModel,
    private val strings: ChatStrings,
    private val router: AppRouter,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    /** Puts the order's items in the cart again; the result's text goes to the screen, and the cart opens when something was added. */
    override fun invoke() {
        viewModel.viewModelScope.launch {
            reorderAllCoroutine(viewModel, OrderTextMapper(strings, 0), NavigationAction(router, 5), strings::error)
        }
    }
}
