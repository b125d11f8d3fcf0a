/*
 * Feeds each value emitted on the seller order view model's event flow to an ApiErrorHandler built
 * from the saver and error messages.
 */
package app.seller

import app.productdetail.ApiErrorHandler
import app.dice.ErrorMessages
import t0.W3_2

internal class EmitEventJob(
    private val viewModel: SellerOrderViewModel,
    private val saver: W3_2,
    private val strings: ErrorMessages
) {
    // Collects until cancelled; never returns.
    suspend fun run(): Nothing = viewModel.eventFlow.collect(ApiErrorHandler(saver, strings, 0))
}
