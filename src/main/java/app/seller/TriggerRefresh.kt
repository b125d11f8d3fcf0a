/*
 * Passes each event from the shop list view model's event flow to a StringSuspendLambda built
 * around saver.
 */
package app.seller

import app.productdetail.StringSuspendLambda
import t0.W3_2

class TriggerRefresh(
    private val viewModel: ShopListViewModel,
    private val saver: W3_2,
) {
    suspend operator fun invoke() {
        // Collecting a shared flow never completes.
        viewModel._events.collect(
            StringSuspendLambda(saver, 3)
        )
    }
}
