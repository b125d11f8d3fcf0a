// Library names layer: R8's names in package a5 = kotlin.coroutines.jvm.internal.
// a5.i stands for SuspendLambda. The real class is internal to the stdlib, and the first commit's Kotlin
// subclasses override create(Continuation?) and invokeSuspend(Any?), which clash with its members; so a5.i is
// a frame of its own with the same contract: launch/withContext run it through its Function invoke, and a
// resumed frame continues on its context's dispatcher.
// Java: a5.SuspendLambda -> kotlin.coroutines.jvm.internal.SuspendLambda (Java may also keep extending a5.i);
// a5.c_2 / suspending.ResumableFrame -> kotlin.coroutines.jvm.internal.ContinuationImpl.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a5

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
abstract class i(val arity: Int, completion: Continuation<*>?) : Continuation<Any?>, java.io.Serializable {
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?
    private var dispatched = false

    override val context: CoroutineContext get() = completion!!.context

    open fun create(completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    final override fun resumeWith(result: Result<Any?>) {
        val interceptor = context[ContinuationInterceptor]
        if (interceptor != null && !dispatched) {
            dispatched = true
            interceptor.interceptContinuation(this).resumeWith(result)
            return
        }
        dispatched = false
        val outcome = try {
            invokeSuspend(result.value)
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
