// Library names layer: R8's names in package y = androidx.camera.core. y.j0_2 = SurfaceRequest (`c` = getDynamicRange(),
// `a(surface, executor, consumer)` = provideSurface); y.j_2 = SurfaceRequest.TransformationInfo (`d` = hasCameraTransform());
// y.i0_2 = TransformationInfoListener with onTransformationInfoUpdate renamed `a`. y.r_2 (CameraX), y.q_2 (its init
// task) and y.t_2 (a renderer's output target) are package-private there: written with only the members used.
package y

import androidx.camera.core.DynamicRange
import androidx.camera.core.SurfaceRequest
import java.util.concurrent.Executor

typealias j0_2 = SurfaceRequest
typealias j_2 = SurfaceRequest.TransformationInfo

val SurfaceRequest.c: DynamicRange get() = dynamicRange
fun DynamicRange.a(): Boolean = is10BitHdr
val SurfaceRequest.TransformationInfo.d: Boolean get() = hasCameraTransform()
fun SurfaceRequest.a(surface: android.view.Surface, executor: Executor, consumer: androidx.core.util.Consumer<SurfaceRequest.Result>) =
    provideSurface(surface, executor, consumer)

interface i0_2 : SurfaceRequest.TransformationInfoListener {
    fun a(info: j_2)

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) = a(transformationInfo)
}

/** A renderer's output target. */
class t_2

/** CameraX: its camera executor `d` and init future `f`. */
class r_2(@JvmField val d: Executor) {
    @JvmField var f: x4.a_2 = D.i.c(null)
}

/** CameraX's init task: initialises [cameraX] and completes [completer], given the request time [requestedAt]. */
class q_2(
    @JvmField val cameraX: r_2,
    @JvmField val context: android.content.Context,
    @JvmField val executor: Executor,
    @JvmField val attempts: Int,
    private val completer: I1.i,
    @JvmField val requestedAt: Long,
) : Runnable {
    override fun run() {
        completer.set(null)
    }
}
