// Library names layer: R8's names in package I = CameraX's surface processing (androidx.camera.core.processing),
// package-private there; written with only the members that camera/capture/CaptureTask.kt uses.
package I

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** OpenGlRenderer: initialised flag `M`, GL thread `O`, input format `W`, `s(fragmentShader)` rebuilds the program `K_3`. */
class g_2 {
    @JvmField var M: Any? = AtomicBoolean(false)
    @JvmField var O: Any? = Thread.currentThread()
    @JvmField var W: Any? = K.f_2.DEFAULT
    @JvmField var K_3: Any? = null
    @JvmField var program: Any? = null

    fun s(shader: Any?) {
        program = shader
    }
}

/** DefaultSurfaceProcessor: its renderer `a`; `e(task, executor)` runs [task] on the GL thread. */
class e_2 {
    @JvmField val a = g_2()

    fun e(task: Runnable, @Suppress("UNUSED_PARAMETER") executor: Executor) = task.run()
}

/** `q_2(kind, completer)`: the Consumer of SurfaceRequest.Result that completes [completer]. */
class q_2(@JvmField val kind: Int, private val completer: I1.i) : androidx.core.util.Consumer<androidx.camera.core.SurfaceRequest.Result> {
    override fun accept(value: androidx.camera.core.SurfaceRequest.Result) {
        completer.set(null)
    }
}
