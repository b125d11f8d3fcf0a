// Library names layer: R8's names in package t5 = kotlinx.coroutines.
// Java: t5.u_2 / t5.CoroutineScope -> kotlinx.coroutines.CoroutineScope; t5.q_2 -> kotlinx.coroutines.CoroutineDispatcher;
// job.f(null) -> job.cancel(null).
package t5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias u_2 = CoroutineScope
typealias q_2 = kotlinx.coroutines.CoroutineDispatcher

/** `t5.w.r(scope, context, start, block, mask)` = `BuildersKt.launch$default`; mask bit 0/1: default context/start. */
object w {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )
}

/** `t5.CoroutineLauncher.launch(...)` = `t5.w.r(...)`. */
object CoroutineLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        w.r(scope, context, start, block, mask)
}

/** `job.f(cause)` = `Job.cancel(cause)`. */
fun Job.f(cause: CancellationException?) = cancel(cause)
