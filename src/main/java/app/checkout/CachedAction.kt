package app.checkout

import androidx.compose.runtime.MutableState

/** A callback that writes [state], chosen by [kind]: 15 clears a text, 17 raises a flag (opens a sheet). */
class CachedAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            15 -> (state as MutableState<Any?>).value = ""
            17 -> (state as MutableState<Any?>).value = true
        }
    }
}
