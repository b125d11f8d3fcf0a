// Library names layer: readable stand-in name callbacks.Completion = kotlin.coroutines.Continuation.
// Java: callbacks.Completion -> kotlin.coroutines.Continuation.
package callbacks

typealias Completion = kotlin.coroutines.Continuation<Any?>
