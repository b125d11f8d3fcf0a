// Library names layer: R8's outlines in package A (code that R8 moved out of many call sites).
package A

import androidx.compose.runtime.Composer

object e_2 {
    /** The write half of Updater.set(Int): remember [value], then apply [applied] to the node through [block]. */
    @JvmStatic
    fun r(value: Int, composer: Composer, applied: Int, block: Any) {
        composer.updateRememberedValue(value)
        @Suppress("UNCHECKED_CAST")
        composer.apply(applied, block as Any?.(Int) -> Unit)
    }

    /** String concatenations. */
    @JvmStatic fun m(a: Any?, b: Any?): String = "$a$b"
    @JvmStatic fun n(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
    @JvmStatic fun k(id: Long, tag: String): String = tag + id
}

// R8's CameraX names in package A (androidx.camera.core / core.impl, package-private or merged there), with only the
// members that camera/capture/CaptureTask.kt uses.

/** ImageReaderProxy. */
interface e0_2

/** ImageReaderProxy.OnImageAvailableListener: `b(reader)` = onImageAvailable. */
interface d0_2 {
    fun b(reader: e0_2)
}

/** An image reader proxy of the capture pipeline (a merged ImageReaderProxy). */
open class K_2 : e0_2

/** DeferrableSurface: `a()` = close(). */
open class T_2 {
    @JvmField var closed = false

    open fun a() {
        closed = true
    }
}

/** A DeferrableSurface of a capture session (merged). */
open class f0_2 : T_2()

/** DeferrableSurface.SurfaceClosedException: the surface that was closed. */
class Q_2(message: String, @JvmField val surface: T_2) : Exception(message)

/** CameraCaptureCallback holder: `k(executor, callback)` registers [callback] (run on [executor] once a result comes). */
open class y_2 {
    private val callbacks = ArrayList<Pair<java.util.concurrent.Executor, Any?>>()

    fun k(executor: java.util.concurrent.Executor, callback: Any?) {
        synchronized(callbacks) { callbacks.add(executor to callback) }
    }
}

/**
 * A merged Runnable of CameraX/WorkManager lambdas: the renderer init (processor, target, completer), and the
 * setForegroundAsync / executeAsync bodies (cancelled flag, completer, task). Completes the completer with the task's
 * result unless it was cancelled.
 */
class h0_2(private vararg val args: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val cancelled = args.firstOrNull() as? java.util.concurrent.atomic.AtomicBoolean
        val completer = args.firstOrNull { it is androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*> }
            as? androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?> ?: return
        if (cancelled?.get() == true) return
        try {
            val block = args.firstOrNull { it is Function0<*> } as? Function0<Any?>
            completer.set(block?.invoke())
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
