// An icon or label slot, chosen by kind (the product's top bar and the questions screen's ask box).
package app.checkout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.dice.ErrorMessages
import libnames.invokeComposable

class LabelContent(private val strings: ErrorMessages, private val kind: Int) : (Any?, Any?) -> Any? {
    /** Kind 27: the question field's placeholder; 28: the send icon; 29: the share icon. */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer) {
            when (kind) {
                27 -> Text(strings.questionPrompt)
                28 -> Icon(Icons.AutoMirrored.Filled.Send, contentDescription = strings.send)
                else -> Icon(Icons.Outlined.Share, contentDescription = strings.share)
            }
        }
        return Unit
    }
}
