// A text slot of the product screen, chosen by kind (the labels of the bottom bar's buttons, the page's notes and a header).
package app.sections

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.ui.SectionHeader
import app.ui.AppColors
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

class SectionContent(private val strings: ErrorMessages, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Kind 20: buy; 21: message; 22: call. The product page's rows: 23 no reviews, 24 no questions, 26 the similar
     * products' header, 27 the note of a service.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            when (kind) {
                23, 24, 27 -> Text(
                    when (kind) { 23 -> strings.noReviews; 24 -> strings.noQuestions; else -> strings.serviceNote },
                    Modifier.padding(16.dp, 8.dp), color = AppColors.textSecondary,
                )
                26 -> SectionHeader(strings.similarProducts)
                else -> Text(when (kind) { 20 -> strings.buy; 21 -> strings.messageButton; else -> strings.call }, maxLines = 1)
            }
        }
        return Unit
    }
}
