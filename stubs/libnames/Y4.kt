// Library names layer: R8's names in package Y4 = kotlin.coroutines.
// Java: Y4.d_2 / Y4.Continuation -> kotlin.coroutines.Continuation.
package Y4

typealias d_2 = kotlin.coroutines.Continuation<Any?>
