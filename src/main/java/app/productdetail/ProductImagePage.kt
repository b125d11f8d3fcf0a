/*
 * Draws one pager page of the product image gallery. Each page builds an image request for the
 * image at its index and shows it, passing the product title along with the built request.
 */
package app.productdetail

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.cart.ui.AppColors
import app.format.FormatUtils
import app.format.StringUtils
import app.functions.QuadFunction
import app.functions.Unit
import app.image.ImageDefault
import app.image.ImageRequestBuilder
import app.image.ImageSource
import tm.market.data.ProductCard
import tm.market.data.ProductDetail

class ProductImagePage : QuadFunction<Any?, Any?, Any?, Any?, Any?> {
    val context: Context
    val detail: ProductDetail
    val state: State<*>

    constructor(context: Context, detail: ProductDetail, state: State<*>) {
        this.context = context
        this.detail = detail
        this.state = state
    }

    override operator fun invoke(
        pagerscope: Any?,
        page: Any?,
        composer: Any?,
        used: Any?
    ): Any? {
        val pageIndex = (page as Number).toInt()
        val cp = composer as Composer
        // A new request builder is made on every composition of the page, so the request reflects
        // the state preview at that moment.
        val request = ImageRequestBuilder(context)
        request.data = FormatUtils.getImage(detail.images, pageIndex)
        // The first page shows the list preview image while loading
        if (pageIndex == 0) {
            // Only page 0 can get a placeholder, and only when the state has a preview card with a
            // non-null image. Every other case loads without one.
            val preview: ProductCard? = (state.value as ProductState).preview
            if (preview != null) {
                val image = preview.image
                if (image != null) {
                    request.placeholderKey = ImageSource(image)
                }
            }
        }
        StringUtils.showImage(
            request.build(),
            detail.title,
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), 1.0f
                ),
                AppColors.bg(cp),
                RectangleShape
            ),
            ImageDefault.contentScale,
            cp,
            1572864
        )
        return Unit
    }
}
