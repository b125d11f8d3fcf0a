// The Api suspend calls that ConfirmSmsLoginCall makes with its own frame as the continuation
// (`api.confirmSmsLogin(id, this)`), run through libnames.callSuspend.
package app.login

import kotlin.coroutines.Continuation
import libnames.callSuspend
import tm.market.data.Api

fun Api.confirmSmsLogin(id: String, continuation: Continuation<*>): Any? = callSuspend(continuation) { confirmSmsLogin(id) }

fun Api.rejectSmsLogin(id: String, continuation: Continuation<*>): Any? = callSuspend(continuation) { rejectSmsLogin(id) }
