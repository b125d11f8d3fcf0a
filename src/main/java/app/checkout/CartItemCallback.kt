/*
 * Holds two callbacks picked by mode. Mode 0 turns a quantity into a cart-item update launched in
 * the view model's scope, and any other mode cancels the RealCall held in first. For the HTTP
 * response paths, h resumes the continuation held in second with the response, and j resumes it
 * with the IOException.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import tm.market.data.CartItem

class CartItemCallback(
    private val first: Any?,
    private val mode: Int,
    private val second: Any?
) : (Any?) -> Any?, K5.e_2 {

    @Suppress("UNCHECKED_CAST")
    override fun h(response: Response) {
        (second as CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }

    /**
     * Always returns Unit. The argument is read only in mode 0, where it must be a Number; toInt
     * truncates it, so 2.7 becomes quantity 2.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val quantity = (arg as Number).toInt()
                val viewModel = first as CartViewModel
                val item = second as CartItem
                viewModel.viewModelScope.launch(block = UpdateCartItemFlow(viewModel, item, quantity))
            }
            else -> {
                // cancelling the call is best effort
                try {
                    (first as RealCall).cancel()
                } catch (e: Throwable) {
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(call: RealCall, e: IOException) {
        // When call.isCanceled() is true, the failure is dropped and the continuation is not resumed here.
        if (!call.isCanceled()) {
            (second as CancellableContinuation<Any?>).resumeWith(Result.failure(e))
        }
    }
}
