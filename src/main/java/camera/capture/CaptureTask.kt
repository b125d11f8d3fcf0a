/*
 * Implements several callback interfaces in one class whose integer kind, fixed by the
 * constructor, picks the branch each method runs; callback and surface hold the two objects that
 * branch casts and uses. The f method passes its completer on to work it starts or registers and
 * returns a label for it. The apply method turns capture-session surface results into a future,
 * and b forwards a stored reader to a stored listener. The a method picks a renderer input format
 * from a surface request.
 */
package camera.capture

import A.K_2
import A.Q_2
import A.T_2
import A.d0_2
import A.e0_2
import A.f0_2
import A.h0_2
import A.y_2
import D2.c0_2
import I.e_2
import I.g_2
import I.q_2
import O.v_2
import U4.z_2
import android.content.Context
import android.os.SystemClock
import android.view.Surface
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import l.H0_2
import app.cart.ui.x0_2
import r.J_2
import r.W_2
import y.i0_2
import y.j0_2
import y.t_2
import y.a
import y.c
import y.d
import I1.a

/**
 * Shared task whose behaviour is selected by [kind]: renderer setup, capture session
 * callbacks, surface requests and CameraX initialisation.
 */
public class CaptureTask : I1.j_2, i0_2, D.a_2, d0_2 {
    /**
     * Branch selector read by apply, b and f; the typed constructors set 0, 2, 4 or 7, and the
     * general constructor accepts any value.
     */
    val kind: Int
    /**
     * First operand of the selected branch, with surface as the second; both are cast without
     * checks, so a mismatch with kind throws ClassCastException.
     */
    val callback: Any?
    val surface: Any?

    constructor(processor: e_2, target: t_2) {
        kind = 0
        val map: Map<*, *> = Collections.EMPTY_MAP
        callback = processor
        surface = target
    }

    /**
     * Expects callback to be the processor and surface the surface request, as only the general
     * constructor can store them.
     */
    override fun a(info: y.j_2) {
        val processor = callback as e_2
        val request = surface as j0_2
        val format: K.f_2
        if (request.c.a() && info.d) {
            format = K.f_2.YUV
        } else {
            format = K.f_2.DEFAULT
        }
        val renderer: g_2 = processor.a
        K.i.d(renderer.M as AtomicBoolean, true)
        K.i.c(renderer.O as Thread)
        // Reconfigure the renderer only when the input format changes.
        if ((renderer.W as K.f_2) != format) {
            // Example: a renderer already on DEFAULT that again gets DEFAULT skips this; a later
            // call yielding YUV stores it and calls s once.
            renderer.W = format
            renderer.s(renderer.K_3)
        }
    }

    override fun apply(input: Any?): x4.a_2 {
        when (kind) {
            8 -> {
                // session.a() and deferrable.a() run, in that order, before session.l() supplies
                // the returned value.
                val session = callback as J_2
                val deferrable: T_2 = surface as f0_2
                session.a()
                deferrable.a()
                return session.l()
            }
            else -> {
                val session = callback as W_2
                val surfaces = surface as ArrayList<*>
                val results = input as List<*>
                // Precondition: surfaces and results share indices, because a null result is
                // mapped back to the surface at the same position.
                x0_2.c("SyncCaptureSessionBase", "[$session] getSurface done with results: $results")
                val future: D.k_2
                if (results.isEmpty()) {
                    val e = IllegalArgumentException("Unable to open capture session without surfaces")
                    future = D.k_2(1, e)
                } else if (results.contains(null)) {
                    // Report the deferrable surface whose result came back empty.
                    val error = Q_2("Surface closed", surfaces[results.indexOf(null)] as T_2)
                    // Example: results [s0, null, s2] give indexOf(null) = 1, so surfaces[1] is
                    // named; with several nulls, only the first is reported.
                    future = D.k_2(1, error)
                } else {
                    // Only a non-empty list with no null entries is passed on as the result.
                    future = D.i.c(results)
                }
                return future
            }
        }
    }

    /**
     * The reader argument is not read; each branch forwards the reader stored in callback (K_2 for
     * kind 12, H0_2 otherwise) to the stored listener.
     */
    override fun b(reader: e0_2) {
        when (kind) {
            12 -> {
                val imageReader = callback as K_2
                val listener = surface as d0_2
                listener.b(imageReader)
                return
            }
            else -> {
                val imageReader = callback as H0_2
                val listener = surface as d0_2
                listener.b(imageReader)
                return
            }
        }
    }

    override fun f(completer: I1.i): Any {
        when (kind) {
            0 -> {
                val processor = callback as e_2
                val target = surface as t_2
                val map: Map<*, *> = Collections.EMPTY_MAP
                // Kinds 0 and 2 differ only in processor type; both hand processor, target and
                // completer to processor.e with a new N1.j_2.
                processor.e(h0_2(processor, target, completer), N1.j_2())
                return "Init GlRenderer"
            }
            2 -> {
                val processor = callback as J.e_2
                val target = surface as t_2
                val map: Map<*, *> = Collections.EMPTY_MAP
                processor.e(h0_2(processor, target, completer), N1.j_2())
                return "Init GlRenderer"
            }
            3 -> {
                val provider = callback as N.d_2
                val cameraX = surface as y.r_2
                // The whole chain, from D.k_2.M through the H0.i mapping to the a3.c_2 listener
                // holding the completer, is built while provider.a is held.
                synchronized(provider.a) {
                    val initFuture = D.d_2.b(D.k_2.M)
                    val task = c0_2(6, cameraX)
                    val function = H0.i(3, task)
                    val executor = a1.c_2.b()
                    val chained: D.d_2 = D.i.f(initFuture, function, executor)
                    val listener = a3.c_2(completer, 4, cameraX)
                    val listenerExecutor = a1.c_2.b()
                    chained.a(D.h_2(chained, 0, listener), listenerExecutor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            4 -> {
                val result = callback as y_2
                val waiters = surface as ArrayList<Any?>
                // The waiter joins the shared waiters list before result.k registers it, so it is
                // already listed when result calls it.
                val waiter = O.c_2(completer, result)
                waiters.add(waiter)
                result.k(a1.c_2.b(), waiter)
                return "waitForCaptureResult"
            }
            5 -> {
                val impl = callback as v_2
                val previewSurface = surface as Surface
                x0_2.c("TextureViewImpl", "Surface set on Preview.")
                impl.h.a(previewSurface, a1.c_2.b(), q_2(2, completer))
                return "provideSurface[request=" + impl.h + " surface=" + previewSurface + "]"
            }
            6 -> {
                val executor = callback as Executor
                val foregroundTask = surface as b3.n_2
                // R2.p_2 shares this flag and is registered on the completer before the task is
                // posted; the posted h0_2 holds the same AtomicBoolean.
                val cancelled = AtomicBoolean(false)
                completer.a(R2.p_2(cancelled, 0), R2.m_2.INSTANCE)
                executor.execute(h0_2(cancelled, completer, foregroundTask, 7))
                return "setForegroundAsync"
            }
            7 -> {
                val executor = callback as Executor
                val block = surface as kotlin.jvm.internal.m_2
                val cancelled = AtomicBoolean(false)
                // Same order as kind 6, but with R2.p_2 variant 1, and the stored block is posted.
                completer.a(R2.p_2(cancelled, 1), R2.m_2.INSTANCE)
                executor.execute(h0_2(cancelled, completer, block as h5.a_2))
                return z_2.a
            }
            11 -> {
                val cameraX = callback as y.r_2
                val context = surface as Context
                val executor: Executor = cameraX.d
                // The timestamp is read here, before the executor runs the init task, and is
                // passed to it with the context and completer.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(y.q_2(cameraX, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            else -> {
                val request = callback as j0_2
                (surface as AtomicReference<Any?>).set(completer)
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    constructor(processor: J.e_2, target: t_2) {
        kind = 2
        val map: Map<*, *> = Collections.EMPTY_MAP
        callback = processor
        surface = target
    }

    constructor(owner: O.d_2, result: y_2, waiters: ArrayList<*>) {
        // owner is not stored; kind 4 keeps only the result and the waiters list.
        kind = 4
        callback = result
        surface = waiters
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        callback = first
        surface = second
    }

    constructor(executor: Executor, block: h5.a_2) {
        kind = 7
        callback = executor
        surface = block as kotlin.jvm.internal.m_2
    }
}
