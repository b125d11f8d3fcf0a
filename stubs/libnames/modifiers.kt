// Library names layer: readable names in package modifiers (Alignment, the empty Modifier, materializeModifier).
package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val topStart: Alignment = J0.b_2.K
    @JvmField val centerVertically: Alignment.Vertical = J0.b_2.U
    @JvmField val start: Alignment.Horizontal = J0.b_2.W
    @JvmField val centerHorizontally: Alignment.Horizontal = J0.b_2.X
    @JvmField val end: Alignment.Horizontal = J0.b_2.Y
}

class BaseModifier private constructor() {
    companion object {
        @JvmField val INSTANCE: Modifier = Modifier
    }
}

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = J0.a_2.c(modifier, composer)
}
