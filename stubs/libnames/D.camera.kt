// Library names layer: R8's names in package D = CameraX's futures utilities (androidx.camera.core.impl.utils.futures),
// package-private in camera-core; written with only the members that the app's files use.
package D

/** ChainingListenableFuture: its function `K` and input future `L`, dropped once it is done. */
class m_2 {
    @JvmField var K: Any? = null
    @JvmField var L: Any? = null
}
