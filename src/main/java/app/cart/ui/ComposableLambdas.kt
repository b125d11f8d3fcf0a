// The shared helpers of the product files under the holder name they call (ProductLabel, ProductDetailScreen,
// QnaReviewItems).
package app.cart.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dice.LocalAppStrings
import app.productdetail.QuestionRow
import app.productdetail.ReviewRow
import libnames.invokeComposable
import tm.market.data.Question
import tm.market.data.Review

object ComposableLambdas {
    @JvmStatic fun formatPrice(price: Long): String = app.cart.ui.formatPrice(price)

    /** The top bar with [title], back and the [actions] slot (a composable lambda taking the composer and flags). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun topBar(title: String, onBack: () -> Unit, actions: Any, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { TopBar(title, onBack) { (actions as (Composer, Int) -> Any?).invoke(currentComposer, 0) } }

    /** A question row: author, text, the seller's answer (or that it comes soon) and [onReport]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun formatQuestion(
        author: String?, text: String, answer: String?, createdAt: String, modifier: Modifier?, onReport: () -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) { QuestionRow(Question(0, text, answer, author, createdAt), LocalAppStrings.current, onReport) }

    /** A review row: author, stars, text, photos, the seller's reply and [onReport]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun formatReview(
        author: String?, rating: Int, text: String, createdAt: String, sellerReply: String?, modifier: Modifier?,
        onReport: () -> Unit, images: List<String>, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        ReviewRow(Review(0, rating, text, author, createdAt, sellerReply, images), LocalAppStrings.current, onReport)
    }
}

object StringUtils {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
