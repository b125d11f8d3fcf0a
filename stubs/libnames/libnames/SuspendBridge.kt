// Not a library name: the helper that the bridges of stubs/libnames use where decompiled Kotlin calls a
// suspend function with an explicit continuation (`f(args, this)`).
package libnames

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs [block] as a suspend call made by [continuation]: returns its result or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
