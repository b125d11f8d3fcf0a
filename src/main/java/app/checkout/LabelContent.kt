// An icon or label slot, chosen by kind (the product's top bar, the questions screen's ask box, and the top bars of
// CheckoutScreen2, which names it TopBarContent).
package app.checkout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.chat.ui.AppRouter
import app.dice.ErrorMessages
import libnames.invokeComposable

class LabelContent(private val strings: ErrorMessages, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Kind 9: the catalog's title (its bar's action is the search, MarketScreenContent mode 1); 13: the back arrow of a
     * top bar; 27: the question field's placeholder; 28: the send icon; 29: the share icon.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            when (kind) {
                9 -> Text(strings.catalog)
                13 -> Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = strings.back)
                27 -> Text(strings.questionPrompt)
                28 -> Icon(Icons.AutoMirrored.Filled.Send, contentDescription = strings.send)
                else -> Icon(Icons.Outlined.Share, contentDescription = strings.share)
            }
        }
        return Unit
    }
}

/** The name CheckoutScreen2 gives this slot class. */
typealias TopBarContent = LabelContent

/** A top bar's actions (CheckoutScreen2 mode 1): MarketScreenContent's top-bar action, the search. */
class BodyContent(private val viewModel: AppRouter, private val strings: ErrorMessages) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) { MarketScreenContent(viewModel, strings)(null) }
        return Unit
    }
}
