package search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.chat.ui.AppRouter
import libnames.invokeComposable

/** A slot that opens a route; kind 6 is the search field's camera, which opens the search by photo. */
class NavigatorLambda(private val kind: Int, private val navigator: AppRouter) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        if (kind == 6) {
            IconButton(onClick = { navigator.navigate("search/image") }) {
                Icon(Icons.Filled.PhotoCamera, contentDescription = null)
            }
        }
    }
}
