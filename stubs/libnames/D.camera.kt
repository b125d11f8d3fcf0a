// Library names layer: R8's names in package D = CameraX's futures utilities (androidx.camera.core.impl.utils.futures),
// package-private in camera-core; written with only the members that the app's files use.
package D

/** ChainingListenableFuture: its function `K` and input future `L`, dropped once it is done. */
class m_2 {
    @JvmField var K: Any? = null
    @JvmField var L: Any? = null
}

/** AsyncFunction: `apply(input)` gives the future that the chain continues with. */
interface a_2 {
    fun apply(input: Any?): x4.a_2
}

/** ImmediateFuture: kind 1 = ImmediateFailedFuture of [value] (a Throwable), else a future done with [value]; `M` = the null future. */
class k_2(kind: Int, value: Any?) : com.google.common.util.concurrent.ListenableFuture<Any?> by
    androidx.concurrent.futures.ResolvableFuture.create<Any?>().also({ if (kind == 1) it.setException(value as Throwable) else it.set(value) }) {
    companion object {
        @JvmField val M = k_2(0, null)
    }
}

/** FutureChain: a future with chaining; `b(future)` = from(future), `a(listener, executor)` = addListener. */
class d_2(private val delegate: x4.a_2) : com.google.common.util.concurrent.ListenableFuture<Any?> by delegate {
    fun a(listener: Runnable, executor: java.util.concurrent.Executor) = delegate.addListener(listener, executor)

    companion object {
        @JvmStatic fun b(future: x4.a_2): d_2 = future as? d_2 ?: d_2(future)
    }
}

/** Futures: `c(value)` = immediateFuture, `f(input, function, executor)` = transformAsync. */
object i {
    @JvmStatic fun c(value: Any?): k_2 = k_2(0, value)

    @JvmStatic fun f(input: x4.a_2, function: a_2, executor: java.util.concurrent.Executor): d_2 {
        val out = androidx.concurrent.futures.ResolvableFuture.create<Any?>()
        input.addListener({
            try {
                out.setFuture(function.apply(input.get()))
            } catch (e: java.util.concurrent.ExecutionException) {
                out.setException(e.cause ?: e)
            } catch (e: Throwable) {
                out.setException(e)
            }
        }, executor)
        return d_2(out)
    }
}

/** Futures.CallbackListener: when [future] is done, hands its value or failure to [callback] (an I1.i completer or a Runnable). */
class h_2(private val future: x4.a_2, @Suppress("UNUSED_PARAMETER") kind: Int, private val callback: Any?) : Runnable {
    override fun run() {
        val result = try {
            Result.success(future.get())
        } catch (e: java.util.concurrent.ExecutionException) {
            Result.failure(e.cause ?: e)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        when (callback) {
            is a3.c_2 -> callback.done(result)
            is Runnable -> callback.run()
        }
    }
}
