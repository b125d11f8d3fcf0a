// Library names layer: R8's names in package Z4 = kotlin.coroutines.intrinsics.
package Z4

/** `Z4.a_2.COROUTINE_SUSPENDED` = `CoroutineSingletons.COROUTINE_SUSPENDED`. */
object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
