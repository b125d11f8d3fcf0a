/*
 * Feeds each value from the edit view model's saved flow to an ApiErrorHandler built from the
 * saver and error messages.
 */
package app.seller

import app.productdetail.ApiErrorHandler
import app.dice.ErrorMessages
import t0.W3_2

internal class EmitRefreshJob(
    private val viewModel: EditViewModel,
    private val saver: W3_2,
    private val strings: ErrorMessages
) {
    // Collects until cancelled; never returns.
    suspend fun run(): Nothing = viewModel.saved.collect(ApiErrorHandler(saver, strings, 0))
}
