@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: R8's name m_2 in package app.ui.list = navigation-compose's NavHost content lambda: it runs the
// back-stack entry's destination content in the AnimatedContent scope (the body under LocalOwnersProvider).
package app.ui.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import libnames.asFunction
import libnames.invokeComposable

class m_2(private val entry: NavBackStackEntry, private val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
            asFunction((entry.destination as ComposeNavigator.Destination).content)
        content(scope, entry)
    }
}
