// Library names layer: readable stand-in name markers.SuspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.
package markers

object SuspendMarker {
    @JvmField val COROUTINE_SUSPENDED: Any = Z4.a_2.COROUTINE_SUSPENDED
}
