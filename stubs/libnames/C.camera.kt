// Library names layer: R8's names in package C = CameraX's executor utilities (androidx.camera.core.impl.utils.executor),
// whose classes are package-private in camera-core; written with only the members that app/runtime/TaskRunner.kt uses.
package C

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

/** HandlerScheduledFuture: a task posted to a handler; `K` holds its completer until it runs or is cancelled. */
class e_2(private val task: Callable<Any?>) : Runnable {
    @JvmField val K = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>()

    override fun run() {
        val completer = K.getAndSet(null) ?: return
        try {
            completer.set(task.call())
        } catch (e: Exception) {
            completer.setException(e)
        }
    }
}

/** SequentialExecutor: its queue `K` (also its lock), worker state `N` (1 idle, 4 running) and count of drains `O`. */
class m_2 {
    @JvmField val K = ArrayDeque<Runnable>()
    @JvmField var N = 1
    @JvmField var O = 0L
}
