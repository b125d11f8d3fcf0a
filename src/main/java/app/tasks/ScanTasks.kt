// The scanner's main-thread tasks (CartListBuilder mode 2 posts them through mainExecutor): R8's merged Runnables,
// whose kind says which scan result built them.
package app.tasks

import androidx.compose.runtime.MutableState

/** A valid scanned code handed to the scanner's callback. */
class CallbackTask(private val callback: (String) -> Unit, @Suppress("unused") private val kind: Int, private val code: String) : Runnable {
    override fun run() = callback(code)
}

/** A code that is no barcode: the scanner's error flag is raised. */
class StateTask(@Suppress("unused") private val kind: Int, private val state: MutableState<*>) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (state as MutableState<Boolean>).value = true
    }
}
