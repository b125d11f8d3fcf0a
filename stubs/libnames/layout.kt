// Library names layer: readable names in package layout (Arrangement, row measure policy, Spacer, insets padding, RowScope.weight).
package layout

import androidx.compose.ui.Modifier

object Arrangements {
    @JvmField val Start = b0.j_2.a
}

typealias RowPolicies = stack.RowPolicies

object Layouts {
    @JvmStatic fun Spacer(modifier: Modifier, composer: androidx.compose.runtime.Composer) = b0.c_2.b(modifier, composer)
    /** navigationBarsPadding (= b0.c_2.j). */
    @JvmStatic fun windowInsetsPadding(modifier: Modifier): Modifier = b0.c_2.j(modifier)
}

/** RowScopeInstance's weight (= b0.r0.b). */
class RowWeights private constructor() {
    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = b0.r0.b(modifier, weight, fill)
    companion object {
        @JvmField val INSTANCE = RowWeights()
    }
}
