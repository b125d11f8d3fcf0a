// Library names layer: R8's names in package x1 = androidx.compose.ui.text.input.
// Java: x1.I_2 -> VisualTransformation; new x1.t_2() -> new PasswordVisualTransformation(); x1.H_2.K stays.
package x1

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

typealias I_2 = VisualTransformation
typealias t_2 = PasswordVisualTransformation

/** VisualTransformation.Companion: K = None. */
object H_2 {
    @JvmField val K: VisualTransformation = VisualTransformation.None
}

/** x1.Listener / x1.Event: a listener of events, which app/input/CompositeListener.java fans out to several; no file
 *  names more of them than `onEvent(event)`. */
interface Listener {
    fun onEvent(event: Event)
}

interface Event
