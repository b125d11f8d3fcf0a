@file:JvmName("FocusLibNames")
// Library names layer: R8's name androidx.compose.ui.focus.a_2 = FocusRequesterModifierKt.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
