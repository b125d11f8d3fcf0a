/*
 * Fetches the order whose id is the view model's itemId.
 */
package app.login

suspend fun fetchOrderCoroutine(viewModel: OrderViewModel) =
    viewModel.repository.api.order(viewModel.itemId)
