// Library names layer: R8's names in package C1 = androidx.compose.ui.text.style (TextDecoration.Companion = j_2: c Underline).
// Java: C1.j_2.c stays.
package C1

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}
