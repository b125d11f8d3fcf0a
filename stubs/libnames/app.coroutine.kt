// Library names layer: app.coroutine.CoroutineImpl, the base of the Java coroutine bodies (the stdlib's
// SuspendLambda, which Kotlin code cannot extend): a continuation that runs invokeSuspend and hands the
// outcome to its completion.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoroutineImpl(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        completion?.resumeWith(runCatching { invokeSuspend(result.getOrThrow()) })
    }
}
