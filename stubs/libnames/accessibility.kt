// Library names layer: readable names in package accessibility (Modifier.semantics with a properties block).
package accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import libnames.asFunction

object SemanticsModifiers {
    @JvmStatic fun semantics(modifier: Modifier, properties: Any): Modifier =
        modifier.semantics(properties = asFunction<SemanticsPropertyReceiver.() -> Unit>(properties))
}
