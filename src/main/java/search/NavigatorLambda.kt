package search

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import app.chat.ui.AppRouter
import app.home.ui.PhotoSearchButton
import libnames.invokeComposable

/** A slot that leads to a route; kind 6 is the search field's camera, which searches by a picked photo. */
class NavigatorLambda(private val kind: Int, private val navigator: AppRouter) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        if (kind == 6) PhotoSearchButton(navigator, LocalContentColor.current)
    }
}
