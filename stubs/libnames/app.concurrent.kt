// Library names layer: readable stand-in names in package app.concurrent for kotlinx.coroutines.
package app.concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** `CoroutineLauncher.launch(scope, context, start, block, mask)` = `t5.w.r(...)` (BuildersKt.launch$default). */
object CoroutineLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int) =
        t5.w.r(scope, context, start, block, mask)
}
