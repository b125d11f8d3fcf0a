// Library names layer: R8's names in package C1 = androidx.compose.ui.text.style (TextDecoration.Companion = j_2: c Underline).
// Java: C1.j_2.c stays.
package C1

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField val c: TextDecoration = TextDecoration.Underline
}

/** TextAlign(value) boxed from R8's unboxed int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun i(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
