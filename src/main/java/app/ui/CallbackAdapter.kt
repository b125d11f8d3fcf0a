/*
 * A single function object whose kind picks what invoke does, with payload as the target. Kind 0
 * toggles touch on a TouchHost, 1 navigates to a product, 2 emits order item rows, and any other
 * value resumes a Unit continuation.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.ui.AppRouter
import kotlin.coroutines.Continuation
import tm.market.data.Order

class CallbackAdapter(
        val kind: Int = 0,
        var payload: Any? = null
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (payload as TouchHost?)?.touchEnabled = value as Boolean
            1 -> (payload as AppRouter).navigateToProduct((value as Number).toLong())
            2 -> {
                // Each row is keyed by item id, and the null-returning lambda gives no content
                // type.
                val list = (payload as Order).items
                (value as LazyListScope).items(
                    list.size,
                    { index -> list[index].id },
                    { null }
                ) { index ->
                    OrderItemContent(list[index])
                }
            }
            else -> (payload as Continuation<Unit>).resumeWith(Result.success(Unit))
        }
    }
}
