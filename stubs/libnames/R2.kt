// Library names layer: R8's names in package R2 = WorkManager's future utilities (androidx.work, internal).
package R2

import java.util.concurrent.atomic.AtomicBoolean

/** `p_2(cancelled, kind)`: the cancellation hook that marks [cancelled]. */
class p_2(private val cancelled: AtomicBoolean, @JvmField val kind: Int) : Runnable {
    override fun run() = cancelled.set(true)
}

/** DirectExecutor.INSTANCE. */
enum class m_2 : java.util.concurrent.Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
