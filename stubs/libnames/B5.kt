// Library names layer: R8's names in package B5 = kotlinx.coroutines.sync. CallbackInvoker opcode 0 is the mutex's own
// cancel handler (MutexImpl unlocking for its waiter's owner); nothing in the app builds it.
package B5

import kotlinx.coroutines.sync.Mutex

typealias e_2 = Mutex

/** MutexImpl.CancellableContinuationWithOwner: only the type of a constructor parameter here. */
typealias d_2 = Any

/** `mutex.e(owner)` = `unlock(owner)`. */
fun Mutex.e(owner: Any?) = unlock(owner)
