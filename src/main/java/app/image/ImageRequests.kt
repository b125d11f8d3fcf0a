// A picture request under the names the product's pager page builds it with (ProductImagePage).
package app.image

import android.content.Context
import androidx.compose.ui.layout.ContentScale
import coil.memory.MemoryCache
import coil.request.ImageRequest

/** What to load, and the cached picture (by its key) to show while it loads. */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var placeholderKey: MemoryCache.Key? = null

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).placeholderMemoryCacheKey(placeholderKey).build()
}

/** The memory-cache key of a picture loaded from [url]. */
typealias ImageSource = MemoryCache.Key

object ImageDefault {
    @JvmField val contentScale = ContentScale.Crop
}
