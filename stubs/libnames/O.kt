// Library names layer: R8's names in package O = camera-view internals (package-private there), with only the members
// that camera/capture/CaptureTask.kt uses.
package O

/** TextureViewImplementation: its current surface request `h`. */
class v_2(@JvmField val h: androidx.camera.core.SurfaceRequest)

/** The owner of capture-result waiters (its waiters list is handed on with the waiter). */
class d_2

/** A capture-result waiter: completes [completer] with [result]. */
class c_2(private val completer: I1.i, @JvmField val result: Any?) : Runnable {
    override fun run() {
        completer.set(result)
    }
}
