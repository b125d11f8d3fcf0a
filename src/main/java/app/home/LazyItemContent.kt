/*
 * Lazy list item content that draws `MainScreen` for kind 0 and the `AppScreens` item list for any
 * other kind, passing the same container and router either way.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import libnames.invokeComposable
import app.chat.ui.AppRouter
import app.home.ui.AppScreens
import app.home.ui.MainScreen
import app.network.AppContainer

class LazyItemContent(
    private val items: AppContainer,
    private val viewModel: AppRouter,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            0 -> MainScreen(items, viewModel)
            else -> AppScreens.itemList(items, viewModel)
        }
    }
}
