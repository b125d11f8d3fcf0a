// The app theme under the names R8 gave it (q6): the theme composable and theme colours read with a composer.
package q6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.AppColors as Theme
import app.ui.theme.AppTheme
import libnames.invokeComposable

object AppColors {
    /** The app theme around [content] (a composable lambda), dark when [isDark]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(isDark: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) { AppTheme(isDark, content as @Composable () -> Unit) }

    @JvmStatic fun modifier(composer: Composer) = Theme.screenModifier(composer)
}

object c_2 {
    @JvmStatic fun g(composer: Composer) = Theme.iconTint(composer)
    @JvmStatic fun h(composer: Composer) = Theme.secondaryText(composer)
    @JvmStatic fun i(composer: Composer) = Theme.bg(composer)
}
