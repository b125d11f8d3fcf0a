// The helpers of the product's pager page (ProductImagePage) under the holder names it calls.
package app.format

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import libnames.invokeComposable

object FormatUtils {
    /** The picture at [index], none past the end. */
    @JvmStatic fun getImage(images: List<String>, index: Int): String? = images.getOrNull(index)
}

object StringUtils {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun showImage(request: Any?, title: String, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        invokeComposable(composer) { AsyncImage(request, title, modifier, contentScale = contentScale) }
}
