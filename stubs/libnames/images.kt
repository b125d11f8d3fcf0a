// Library names layer: readable name in package images for Coil's AsyncImage (coil.compose).
package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import libnames.invokeComposable

object RemoteImage {
    /** AsyncImage(model, contentDescription, modifier, contentScale) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun image(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        invokeComposable(composer) { coil.compose.AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }
}
