// Library names layer: R8's names in package Q3 = Play services' API connection internals
// (com.google.android.gms.common.api.internal, obfuscated in the AAR itself), written with only the members that
// app/runtime/TaskRunner.kt uses.
package Q3

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api

/** The connection manager of one API client: `e` = its client; `h()` = the step it posts to the manager's handler. */
interface q_2 {
    val e: Api.Client

    fun h()
}

/** A client's sign-in step: `k` = the listener told of its result. */
class z_2(@JvmField val k: SignInResultListener)

/** `c(result)` takes a sign-in's connection result. */
fun interface SignInResultListener {
    fun c(result: ConnectionResult)
}

/** `client.f(reason)` = Api.Client.disconnect(reason). */
fun Api.Client.f(reason: String) = disconnect(reason)
