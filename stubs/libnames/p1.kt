// Library names layer: R8's names in package p1 = androidx.compose.ui.semantics.
// Java: p1.k_2 -> SemanticsPropertyReceiver; p1.t_2 stays.
package p1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

typealias k_2 = SemanticsPropertyReceiver

/** SemanticsPropertiesKt: d = contentDescription setter. */
object t_2 {
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.contentDescription = value
    }

    /** f = role setter, the role by its number (0 Button ... 5 Image, 6 DropdownList). */
    @JvmStatic fun f(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
    }
}
