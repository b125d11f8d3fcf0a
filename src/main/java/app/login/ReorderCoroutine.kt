/*
 * Asks the API to reorder the order identified by itemId.
 */
package app.login

suspend fun reorderCoroutine(viewModel: OrderViewModel) =
    viewModel.repository.api.reorder(viewModel.itemId)
