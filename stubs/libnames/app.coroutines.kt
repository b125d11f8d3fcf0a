// Library names layer: readable stand-in name in package app.coroutines for kotlinx.coroutines' launch$default
// (`ChatScreenKt.launch(scope, null, null, block, 3)` = t5.w.r).
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object ChatScreenKt {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        t5.w.r(scope, context, start, block, mask)
}
