// Library names layer: R8's merged lambda class U.e_2 from foundation-layout; kind 3 is the composed factory of
// Modifier.consumeWindowInsets(paddingValues) (the only kind the first commit builds).
// Java: new U.e_2(3, paddingValues) stays.
package U

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class e_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        Modifier.consumeWindowInsets(captured as PaddingValues)
}
