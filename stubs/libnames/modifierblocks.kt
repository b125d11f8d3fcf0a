// Library names layer: readable names in package modifierblocks: the semantics block of a placeholder that keeps a
// hidden element's layout space (it marks the element invisible to accessibility services).
package modifierblocks

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

class PlaceholderSemantics private constructor() : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) = receiver.invisibleToUser()

    companion object {
        @JvmField val INSTANCE = PlaceholderSemantics()
    }
}
