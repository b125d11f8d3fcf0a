// Library names layer: readable names in package app.insets: the bottom bar's insets padding, the same pair of calls as
// b0.c_2.h(b0.c_2.j(modifier)) (imePadding over navigationBarsPadding).
package app.insets

import androidx.compose.ui.Modifier

object InsetModifiers {
    @JvmStatic fun withInsets(modifier: Modifier): Modifier = b0.c_2.h(b0.c_2.j(modifier))
}
