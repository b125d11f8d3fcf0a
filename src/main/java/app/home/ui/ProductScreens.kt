// The product screens under the names and forms the route table calls them with (the composer passed
// by hand), and the helpers of ProductComponents.kt under the holder name the product files use.
package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.ui.AppRouter
import app.network.AppContainer
import libnames.invokeComposable
import tm.market.data.ProductCard
import tm.market.data.ProductDetail
import androidx.compose.ui.graphics.vector.ImageVector

@Suppress("UNUSED_PARAMETER")
fun QuestionScreen(container: AppContainer, go: AppRouter, proId: Long, composer: Composer, changed: Int) =
    invokeComposable(composer) { QuestionScreen(container, go, proId) }


@Suppress("UNUSED_PARAMETER")
fun ReviewsScreen(container: AppContainer, go: AppRouter, productId: Long, composer: Composer, changed: Int) =
    invokeComposable(composer) { ReviewsScreen(container, go, productId) }

@Suppress("UNUSED_PARAMETER")
object ProductComponents {
    @JvmStatic fun ProductDetailScreen(container: AppContainer, go: AppRouter, productId: Long, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.home.ui.ProductDetailScreen(container, go, productId) }

    /** The card shown while the product loads. */
    @Composable fun ProductPreview(card: ProductCard) = ProductCardContent(card)

    @JvmStatic fun ActionItem(icon: ImageVector, label: String, onClick: () -> Any?, composer: Composer, changed: Int) =
        invokeComposable(composer) { ActionItem(icon, label) { onClick() } }

    @JvmStatic fun HighlightBox(value: Long, composer: Composer, changed: Int) = invokeComposable(composer) { HighlightBox(value) }

    @JvmStatic fun isServiceProduct(detail: ProductDetail) = app.home.ui.isServiceProduct(detail)
}
