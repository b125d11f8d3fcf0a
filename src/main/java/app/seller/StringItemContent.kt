package app.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

/**
 * One chip of the seller's order status filter (MarketLambda case 13): selected when it is [state]'s filter, a tap
 * filters the orders by it; the null status stands for all statuses.
 */
class StringItemContent(
    private val statuses: List<String?>,
    private val state: SellerState,
    private val viewModel: SellerOrderViewModel,
    private val strings: ErrorMessages,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        val status = statuses[index]
        FilterChip(
            selected = state.orderFilter == status,
            onClick = { viewModel.filterOrders(status) },
            label = { Text(if (status == null) strings.all else strings.getOrderStatusName(status)) },
        )
    }
}
