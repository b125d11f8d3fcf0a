/*
 * Renders one gallery page as a cropped image that fills the page, and a tap on it stores that
 * page's index in selectedImage.
 */
package app.product

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import libnames.invokeComposable
import tm.market.data.ProductDetail

/** One page of the product gallery (MarketScreenLambda kind 10): the image; a tap opens it full screen. */
class ImagePage(
    @Suppress("unused") private val context: Context,
    private val detail: ProductDetail,
    private val selectedImage: MutableState<Any?>,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        // The page number indexes detail.images directly, so the pager's page count must not
        // exceed the image count, and the title is the image's content description; a tap on page
        // 2 sets selectedImage to 2.
        AsyncImage(
            detail.images[page], detail.title,
            Modifier.fillMaxSize().clickable { selectedImage.value = page },
            contentScale = ContentScale.Crop,
        )
    }
}
