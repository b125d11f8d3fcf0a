// Library names layer: runtime names invented in package app.ui (androidx.compose.runtime).
package app.ui

import androidx.compose.runtime.MutableState

/** MutableState.setValue for a Boolean flag. */
fun MutableState<Any?>.setFlag(flag: Boolean) {
    value = flag
}
