// Library names layer: R8's names in package B5 = kotlinx.coroutines.sync. CallbackInvoker opcode 0 is the mutex's own
// cancel handler (MutexImpl unlocking for its waiter's owner); nothing in the app builds it.
package B5

import kotlinx.coroutines.sync.Mutex

typealias e_2 = Mutex

/** MutexImpl.CancellableContinuationWithOwner: only the type of a constructor parameter here. */
typealias d_2 = Any

/** `mutex.e(owner)` = `unlock(owner)`. */
fun Mutex.e(owner: Any?) = unlock(owner)

/**
 * kotlinx.coroutines.sync.SemaphoreSegment, a class private to the library's Semaphore.kt: the app's lines only pass it
 * on, so it is known here as a value, and [m_2] builds the library's own segment through reflection.
 */
typealias m_2 = Any

private val semaphoreSegment: Class<*> = Class.forName("kotlinx.coroutines.sync.SemaphoreSegment")
private val newSemaphoreSegment = semaphoreSegment
    .getDeclaredConstructor(Long::class.javaPrimitiveType, semaphoreSegment, Int::class.javaPrimitiveType)
    .apply { isAccessible = true }

/** `SemaphoreSegment(id, prev, pointers)`. */
fun m_2(id: Long, prev: m_2?, pointers: Int): m_2 = newSemaphoreSegment.newInstance(id, prev, pointers)

/** kotlinx.coroutines.sync.SemaphoreKt; `a` = its private SEGMENT_SIZE, read through reflection. */
object l_2 {
    @JvmField
    val a: Int = Class.forName("kotlinx.coroutines.sync.SemaphoreKt").getDeclaredField("SEGMENT_SIZE")
        .apply { isAccessible = true }.getInt(null)
}
