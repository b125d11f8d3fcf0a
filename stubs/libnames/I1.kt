// Library names layer: R8's names in package I1 = androidx.concurrent.futures (CallbackToFutureAdapter).
// I1.i = CallbackToFutureAdapter.Completer (`a(listener, executor)` = addCancellationListener); I1.j_2 = its Resolver,
// whose attachCompleter R8 renamed to `f`.
package I1

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor

typealias i = CallbackToFutureAdapter.Completer<Any?>

fun CallbackToFutureAdapter.Completer<Any?>.a(listener: Runnable, executor: Executor) =
    addCancellationListener(listener, executor)

interface j_2 : CallbackToFutureAdapter.Resolver<Any?> {
    fun f(completer: i): Any

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = f(completer)
}
