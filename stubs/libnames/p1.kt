// Library names layer: R8's names in package p1 = androidx.compose.ui.semantics.
// Java: p1.k_2 -> SemanticsPropertyReceiver; p1.t_2 stays.
package p1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

typealias k_2 = SemanticsPropertyReceiver

/** SemanticsPropertiesKt: d = contentDescription setter. */
object t_2 {
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }
}
