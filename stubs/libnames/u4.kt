// Library names layer: R8's names u4.i and u4.b_2, a library object of which app/runtime/TaskRunner.kt's last kind uses
// only a lock `M` and a callback `N` that it runs under that lock.
package u4

class i(@JvmField val M: Any, @JvmField val N: Any?)

fun interface b_2 {
    fun a()
}
