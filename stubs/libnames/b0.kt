@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: R8's names in package b0 = androidx.compose.foundation.layout (Row/Column/Box, Arrangement, Spacer, insets).
// Java: b0.h0_2 / b0.j0_2 (as a type) -> PaddingValues; b0.g_2 -> Arrangement.HorizontalOrVertical; b0.w, b0.p0 -> MeasurePolicy;
// Java: b0.q0 -> RowScope; b0.x_2 -> ColumnScope; b0.T_2 -> RowScope; new b0.j0_2(s, t, e, b) -> b0.B0Kt.j0_2(s, t, e, b).
// Java: b0.ModifierWrappers.wrapStart/wrapEnd -> b0.c_2.j/h; b0.j_2, b0.u_2, b0.o0, b0.p_2, b0.c_2, b0.r0, b0.z0_2, b0.D_2 stay.
package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.dp
import libnames.invokeComposable

typealias h0_2 = PaddingValues
typealias j0_2 = PaddingValues
typealias g_2 = Arrangement.HorizontalOrVertical
typealias w = MeasurePolicy
typealias p0 = MeasurePolicy
typealias q0 = RowScope
typealias x_2 = ColumnScope
/** FlowRowScope (experimental; its RowScope part). */
typealias T_2 = RowScope

/** PaddingValues(start, top, end, bottom) in dp. */
fun j0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement. */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** ColumnKt.columnMeasurePolicy (a composable that returns a value). */
object u_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        invokeComposable(composer) { policy = columnMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
}

/** RowKt.rowMeasurePolicy. */
object o0 {
    @JvmStatic fun b(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        var policy: MeasurePolicy? = null
        invokeComposable(composer) { policy = rowMeasurePolicy(arrangement, alignment) }
        return policy!!
    }
}

/** BoxKt. */
object p_2 {
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) without content. */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) { Box(modifier) }
}

/** Spacer and the window-insets paddings. */
object c_2 {
    @JvmStatic fun b(modifier: Modifier, composer: Composer) = invokeComposable(composer) { Spacer(modifier) }
    @JvmStatic fun h(modifier: Modifier): Modifier = modifier.imePadding()
    @JvmStatic fun j(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}

object ModifierWrappers {
    @JvmStatic fun wrapStart(modifier: Modifier): Modifier = c_2.j(modifier)
    @JvmStatic fun wrapEnd(modifier: Modifier): Modifier = c_2.h(modifier)
}

/** RowScopeInstance: `r0.a.b(modifier, weight, fill)`; `a(scope, modifier, weight)` = RowScope.weight$default. */
object r0 {
    @JvmField val a: r0 = this
    @JvmStatic fun b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
    @JvmStatic fun a(scope: Any?, modifier: Modifier, weight: Float): Modifier = b(modifier, weight, true)
}

/** NoInspectorInfo. */
object z0_2 {
    @JvmField val a = NoInspectorInfo
}

/** Zero window insets (a Scaffold's contentWindowInsets). */
class D_2 : WindowInsets by WindowInsets(0, 0, 0, 0)
