/*
 * Confirms or rejects a pending SMS login through the container's API as a resumable coroutine
 * body. invoke builds a fresh copy that holds the same view model, login and flag, then runs its
 * invokeSuspend. The label field records which API call is awaited, so a resumed run knows which
 * branch to finish in. Label 1 means a confirmation is pending and label 2 a rejection, and both
 * paths end by returning the result cast to Ok.
 */
package app.login

import app.network.AppContainer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import libnames.callSuspend
import tm.market.data.Api
import tm.market.data.Ok
import tm.market.data.PendingSmsLogin

class ConfirmSmsLoginCall(
    continuation: Continuation<Any?>?,
    val viewModel: LoginViewModel,
    val login: PendingSmsLogin,
    val confirm: Boolean
) : a5.i(1, continuation), h5.c_2 {
    /**
     * Stays 0 until the first pass, which sets it to 1 or 2 just before the API call.
     */
    var label: Int = 0

    override fun create(continuation: Continuation<Any?>?): Continuation<Any?> {
        return ConfirmSmsLoginCall(continuation, viewModel, login, confirm)
    }

    override fun invoke(obj: Any?): Any? {
        // Each call starts from a new copy whose label is 0, so one instance's progress is never
        // reused for another run.
        return (create(obj as Continuation<Any?>) as ConfirmSmsLoginCall).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var result: Any? = obj
        val container: AppContainer = viewModel.container
        val state = label
        if (state == 0) {
            U4.a_2.e(result)
            val suspended = COROUTINE_SUSPENDED
            // The label is written before the call, so if callSuspend returns COROUTINE_SUSPENDED
            // the later resume lands in the branch for that same call.
            if (confirm) {
                val api: Api = container.api
                val id: String = login.id
                label = 1
                result = callSuspend(this) { api.confirmSmsLogin(id) }
                if (result == suspended) {
                    return suspended
                }
                return result as Ok
            }
            val api: Api = container.api
            val id: String = login.id
            label = 2
            result = callSuspend(this) { api.rejectSmsLogin(id) }
            if (result == suspended) {
                return suspended
            }
        } else {
            if (state == 1) {
                U4.a_2.e(result)
                return result as Ok
            }
            // Any label other than 0, 1 or 2 means the body was resumed without having been
            // started.
            if (state != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            U4.a_2.e(result)
        }
        return result as Ok
    }
}
