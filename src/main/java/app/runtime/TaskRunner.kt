/*
 * Runs one of many small jobs chosen by the opcode given at construction, casting the payload to
 * the type each branch needs. Several branches reuse this same instance as the scheduled job:
 * opcode 6 resubmits it to the pool after a failure, 10 reposts it for the next animation frame,
 * and 12 cancels its own pending posts before replaying an event. The helpers drainQueue,
 * fetchInvalidatedTables and takeAndDispatch read the same payload and back opcodes 1, 5 and 11.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kind 12 reads Compose's internal AndroidComposeView (stubs/libnames/j1.compose.kt)
package app.runtime

import C.e_2
import C.m_2
import Q3.q_2
import Q3.z_2
import W1.v_2
import android.database.sqlite.SQLiteException
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.B_2
import j1.u_2
import java.lang.reflect.Field
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import l.T_2
import app.cart.ui.Z4_2
import app.cart.ui.x0_2
import u2.y_2
import G2.D
import G2.K
import G2.a
import G2.c
import G2.f
import G2.h
import G2.j
import G2.m
import G2.o
import G2.v
import N5.K
import N5.a
import N5.c
import N5.c_3
import N5.i
import Q3.f
import j1.D
import j1.X0
import j1.Y0
import l.K
import l.f0
import l.k
import u2.D0
import u2.L0
import u2.l
import u2.q0
import u2.y

class TaskRunner(val opcode: Int, val payload: Any?) : Runnable {

    override fun run() {
        when (opcode) {
            0 -> {
                // getAndSet(null) lets only the run that finds a non-null value remove the
                // callback; any later run sees null and returns.
                payload as a3.m_2
                (payload.N as e_2).K.getAndSet(null) ?: return
                (payload.L_3 as Handler).removeCallbacks(payload.N as e_2)
                return
            }
            1 -> {
                try {
                    // drainQueue logs RuntimeExceptions itself, so only an Error gets here; the
                    // state is reset to 1 under the same lock because a state left at 4 makes
                    // every later drainQueue return at once.
                    drainQueue()
                } catch (t: Error) {
                    synchronized((payload as m_2).K) {
                        (payload as m_2).N = 1
                    }
                    throw t
                }
                return
            }
            2 -> {
                payload as x4.a_2
                (payload as x4.a_2).cancel(true)
                return
            }
            3 -> {
                payload as D.m_2
                payload.L = null
                payload.K = null
                return
            }
            4 -> {
                payload as D3.j_2
                (payload.d as E3.h_2).o(C4.c_2(payload))
                return
            }
            5 -> {
                payload as G2.m_2
                val lock = payload.a.h.readLock()
                val set: Set<Int>
                lock.lock()
                try {
                    // compareAndSet(true, false) lets only one run consume a pending request; the
                    // flag is cleared before the query, so a run that fails below does not set it
                    // back.
                    if (!payload.a() || !payload.f.compareAndSet(true, false)) {
                        return
                    }
                    if (payload.a.h().K().v()) {
                        return
                    }
                    val writableDb = payload.a.h().K()
                    writableDb.f()
                    // The fetch runs after f(), D() is reached only if the fetch completes, and
                    // o() runs in finally on every path.
                    try {
                        set = fetchInvalidatedTables()
                        writableDb.D()
                    } finally {
                        writableDb.o()
                    }
                } catch (th: IllegalStateException) {
                    // This also catches a checkNotNull failure from fetchInvalidatedTables; each
                    // catch returns, so set is read only after a successful fetch.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", th)
                    return
                } catch (th: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", th)
                    return
                } finally {
                    lock.unlock()
                }
                // Observers are called after the read lock is released and only when at least one
                // table id was found; j is locked while it is walked.
                if (set.isNotEmpty()) {
                    synchronized(payload.j) {
                        val iterator = payload.j.iterator() as n.b_2
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as G2.l_2).a(set)
                        }
                    }
                }
                return
            }
            6 -> {
                while (true) {
                    // Each pass takes one task under the runner's lock and runs it outside the
                    // lock; a null task ends the loop and the run.
                    val runner = payload as N5.d_2
                    val task: N5.a_2?
                    synchronized(runner) {
                        task = runner.c()
                    }
                    if (task == null) {
                        return
                    }
                    // A task without a queue fails here with NullPointerException.
                    val queue = task.c_3!!
                    val taskRunner = payload as N5.d_2
                    val loggable = N5.d_2.i.isLoggable(Level.FINE)
                    val startNanos: Long
                    if (loggable) {
                        startNanos = System.nanoTime()
                        Z4_2.a(task, queue, "starting")
                    } else {
                        // -1 is never used, since elapsed times are computed only when loggable.
                        startNanos = -1L
                    }
                    try {
                        N5.d_2.a(taskRunner, task)
                    } catch (e: Throwable) {
                        // On failure this same Runnable is handed to the pool before the exception
                        // propagates, so the remaining tasks continue on another thread; the
                        // failure line is logged in finally either way.
                        try {
                            (taskRunner.a.K as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                Z4_2.a(task, queue, "failed a run in ".plus(Z4_2.b(System.nanoTime() - startNanos)))
                            }
                        }
                    }
                    if (loggable) {
                        Z4_2.a(task, queue, "finished run in ".plus(Z4_2.b(System.nanoTime() - startNanos)))
                    }
                }
            }
            7 -> {
                payload as q_2
                payload.h()
                return
            }
            8 -> {
                payload as L3.i
                val connection = (payload.L as q_2).e
                // The message is the connection's class name followed by a fixed sign-out reason.
                connection.f(connection.javaClass.name.plus(" disconnecting because it was signed out."))
                return
            }
            9 -> {
                payload as z_2
                (payload.k).c(O3.a_2(4))
                return
            }
            10 -> {
                // Auto-scroll step: scrolls the list and reposts itself while scrolling stays active.
                payload as Z1.d_2
                val target: T_2 = payload.M
                val scroller = payload.K
                // Y gates the whole step; once it is false the runnable stops reposting.
                if (payload.Y) {
                    // W marks the first step: e and f are set to now, g to -1 and h to 0.5.
                    if (payload.W) {
                        payload.W = false
                        val now: Long = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = now
                        scroller.g = -1L
                        scroller.f = now
                        scroller.h = 0.5f
                    }
                    // Scrolling stops when g is positive and now exceeds g + i, or when
                    // payload.e() is false.
                    if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !payload.e()) {
                        payload.Y = false
                    } else {
                        // Action 3 is MotionEvent.ACTION_CANCEL; X makes it go to target once,
                        // then it is cleared.
                        if (payload.X) {
                            payload.X = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            target.onTouchEvent(cancelEvent)
                            cancelEvent.recycle()
                        }
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime: Long = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(currentTime)
                        val elapsed: Long = currentTime - scroller.f
                        scroller.f = currentTime
                        // The factor 4v − 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5;
                        // e.g. 16 ms elapsed, v = 0.5 and d = 2 give delta 32, truncated toward
                        // zero.
                        val delta: Int = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
                        payload.a0.scrollListBy(delta)
                        val viewField: Field = v_2.a
                        // Reposting repeats this step once per animation frame until a stop check
                        // above clears Y.
                        target.postOnAnimation(this)
                    }
                }
                return
            }
            11 -> {
                takeAndDispatch()
                return
            }
            12 -> {
                payload as u_2
                // Dropping any pending post of this runnable first keeps replays from piling up.
                payload.removeCallbacks(this)
                val lastEvent: MotionEvent = payload.X0 ?: return
                var isMouse = false
                // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE.
                if (lastEvent.getToolType(0) == 3) {
                    isMouse = true
                }
                val actionMasked: Int = lastEvent.actionMasked
                // A mouse stops replaying on ACTION_HOVER_EXIT (10) or ACTION_UP (1); other tools
                // stop only on ACTION_UP.
                if (isMouse) {
                    if (actionMasked == 10 || actionMasked == 1) {
                        return
                    }
                } else if (actionMasked == 1) {
                    return
                }
                // Hover move (7) and hover enter (9) are replayed as hover move, anything else as
                // ACTION_MOVE (2).
                val action: Int = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                payload.D(lastEvent, action, payload.Y0, false)
                return
            }
            13 -> {
                payload as T_2
                payload.V = null
                payload.drawableStateChanged()
                return
            }
            14 -> {
                payload as Toolbar
                val menuView: ActionMenuView? = payload.K
                if (menuView != null) {
                    // The menu view and its presenter may each be null, and then nothing happens.
                    val presenter: l.j_2? = menuView.f0
                    if (presenter != null) {
                        presenter.k()
                    }
                }
                return
            }
            15 -> {
                payload as u2.j_2
                payload.D0.onDismiss(payload.L0)
                return
            }
            16 -> {
                payload as u2.m_2
                if (payload.q0 != null) {
                    payload.l().javaClass
                }
                return
            }
            17 -> {
                payload as y_2
                payload.y(true)
                return
            }
            else -> {
                // N.a() runs while M is held.
                synchronized((payload as u4.i).M) {
                    ((payload as u4.i).N as u4.b_2).a()
                }
                return
            }
        }
    }

    private fun takeAndDispatch() {
        var pending: Any?
        val lockObject = (payload as B_2).a
        // The pending value is swapped for the B_2.k marker under the lock, and j is called after
        // the lock is released.
        synchronized(lockObject) {
            pending = (payload as B_2).f
            (payload as B_2).f = B_2.k
        }
        (payload as B_2).j(pending)
    }

    /**
     * Only one caller drains at a time: a caller that finds state 4 before taking a task returns
     * at once; otherwise it adds one to O and keeps taking tasks until poll returns null.
     */
    fun drainQueue() {
        val sequentialExecutor = payload as m_2
        var interrupted = false
        var hasSetRunning = false
        try {
            while (true) {
                val task: Runnable
                synchronized(sequentialExecutor.K) {
                    // State 4 marks a running worker, state 1 an idle one.
                    if (!hasSetRunning) {
                        if (sequentialExecutor.N == 4) {
                            return
                        }
                        sequentialExecutor.O = sequentialExecutor.O + 1L
                        sequentialExecutor.N = 4
                        hasSetRunning = true
                    }
                    val next = sequentialExecutor.K.poll() as Runnable?
                    if (next == null) {
                        sequentialExecutor.N = 1
                        return
                    }
                    task = next
                }
                // Thread.interrupted() clears the flag before each task, so every task starts
                // uninterrupted; an interrupt seen at any point is restored in finally when
                // draining ends.
                interrupted = interrupted or Thread.interrupted()
                try {
                    task.run()
                } catch (e: RuntimeException) {
                    x0_2.e("SequentialExecutor", "Exception while executing runnable " + task, e)
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    fun fetchInvalidatedTables(): Set<Int> {
        val tracker = payload as G2.m_2
        // Column 0 of each flagged row is collected, the set drops repeated ids, and use closes
        // the cursor even if reading throws.
        val tableIds = buildSet {
            tracker.a.m(K2.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0)).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // c() runs only when at least one row was found; a null h fails checkNotNull with
        // IllegalStateException, which opcode 5 catches and logs.
        if (tableIds.isNotEmpty()) {
            checkNotNull(tracker.h)
            val statement = tracker.h
            requireNotNull(statement)
            statement.c()
        }
        return tableIds
    }
}
