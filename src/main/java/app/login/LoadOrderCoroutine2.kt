/*
 * Subscribes a collector built from the session to the order view model's events, inside a
 * resumable coroutine body. On the first pass, invokeSuspend sets label to 1 and passes the
 * events, a StringSuspendLambda made from the session, and itself to w5.M_2.m, then suspends.
 * Resuming with label 1 throws NoWhenBranchMatchedException because the collection is not expected
 * to return. Any other nonzero label means resume came before invoke.
 */
package app.login

import app.productdetail.StringSuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import libnames.asFunction

class LoadOrderCoroutine2(
    val viewModel: OrderViewModel,
    val session: t0.W3_2,
    continuation: Continuation<Any?>?
) : a5.i(2, continuation), h5.e_2 {
    var label: Int = 0

    override fun create(obj: Any?, continuation: Continuation<Any?>?): Continuation<Any?> {
        return LoadOrderCoroutine2(viewModel, session, continuation)
    }

    override fun invoke(obj: Any?, obj2: Any?): Any {
        (create(obj as t5.u_2, obj2 as Continuation<Any?>) as LoadOrderCoroutine2).invokeSuspend(Unit)
        // This returns COROUTINE_SUSPENDED whatever the copy produced, which is also the only
        // value a first pass of invokeSuspend can return, since every other path throws.
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(obj: Any?): Any {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            U4.a_2.e(obj)
            // collecting the events never ends normally
            throw NoWhenBranchMatchedException()
        }
        U4.a_2.e(obj)
        val events: w5.M_2 = viewModel.events
        val collector = StringSuspendLambda(session, 1)
        // The label must be set before the events are handed over, or a resume would hit the
        // 'resume before invoke' error.
        label = 1
        w5.M_2.m(events, collector, this)
        return COROUTINE_SUSPENDED
    }
}

/** The collection as the order screen's LaunchedEffect calls it: the body above, run in the caller's coroutine. */
suspend fun CoroutineScope.LoadOrderCoroutine2(viewModel: OrderViewModel, session: t0.W3_2) =
    asFunction<suspend CoroutineScope.() -> Unit>(LoadOrderCoroutine2(viewModel, session, null)).invoke(this)
