// Library names layer: readable stand-in names in package tasks for kotlinx.coroutines.
// Java: tasks.TaskScope -> kotlinx.coroutines.CoroutineScope.
package tasks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** `tasks.TaskLauncher.launch(scope, null, null, block, 3)` = `launch$default` (t5.w.r). */
object TaskLauncher {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        t5.w.r(scope, context, start, block, mask)
}
