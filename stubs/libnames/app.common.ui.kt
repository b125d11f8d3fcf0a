// Library names layer: readable name in package app.common for the items(list) contentType lambda (= H0.a_2).
// mainExecutor = core's ContextCompat.getMainExecutor.
package app.common

typealias IndexedListLambda = H0.a_2

/** core's ContextCompat.getMainExecutor: runs its tasks on the context's main thread. */
fun mainExecutor(context: android.content.Context): java.util.concurrent.Executor =
    androidx.core.content.ContextCompat.getMainExecutor(context)
