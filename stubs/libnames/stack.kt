// Library names layer: readable names in package stack for Row/Column/Box measure policies, Arrangement and Spacer (= b0.*).
package stack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Arrangements {
    @JvmField val top: Arrangement.Vertical = b0.j_2.c
    @JvmField val start: Arrangement.Horizontal = b0.j_2.a
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        b0.u_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        b0.o0.b(arrangement, alignment, composer, changed)
}

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = b0.p_2.e(alignment, propagateMinConstraints)
}

object Spacers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = b0.c_2.b(modifier, composer)
}
