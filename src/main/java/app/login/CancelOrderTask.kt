/*
 * Cancels the order whose id is the view model's itemId and returns the order the API sends back.
 */
package app.login

import app.login.OrderViewModel
import tm.market.data.Order

class CancelOrderTask(private val viewModel: OrderViewModel) : suspend () -> Order {
    override suspend operator fun invoke(): Order {
        val api = viewModel.repository.api
        val itemId = viewModel.itemId
        return api.cancelOrder(itemId)
    }
}
