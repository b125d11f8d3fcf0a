// Library names layer: R8's names in package f3 = coil.compose (coil 2.7). q_2.b = AsyncImage(model, contentDescription,
// modifier, contentScale) with the caller's composer.
package f3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import libnames.invokeComposable

object q_2 {
    @JvmStatic fun b(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale, composer: Composer, changed: Int) =
        invokeComposable(composer) { AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale) }
}
