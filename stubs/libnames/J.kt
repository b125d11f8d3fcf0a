// Library names layer: R8's name J.e_2 = CameraX's DualSurfaceProcessor (androidx.camera.core.processing.concurrent,
// package-private there): `e(task, executor)` runs [task] on its GL thread.
package J

import java.util.concurrent.Executor

class e_2 {
    fun e(task: Runnable, @Suppress("UNUSED_PARAMETER") executor: Executor) = task.run()
}
