@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("LayoutLibNames")
// Library names layer: R8's merged classes placed in androidx.compose.foundation.layout (PaddingKt = a_2, SizeKt = d_2,
// BoxScopeInstance = b_2.a), and the library's internal modifier elements that the first commit names (FillElement,
// LayoutWeightElement, HorizontalAlignElement) under public names. Dp arguments are plain Float dp values.
// Java: a_2, d_2, b_2 stay; FillElement -> Modifier; new LayoutWeightElement(w, f) -> LayoutLibNames.LayoutWeightElement(w, f).
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fillMaxSize() element. */
typealias FillElement = Modifier

/** RowScope/ColumnScope.weight's element. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { Modifier.weight(weight, fill) }

/** ColumnScope.align's element. */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier = with(ColumnScopeInstance) { Modifier.align(alignment) }

/** PaddingKt and AspectRatioKt; `mask` bit i = argument i takes its default (0.dp). */
object a_2 {
    @JvmStatic fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    @JvmStatic fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
    @JvmStatic fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        l(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        n(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
}

/** SizeKt. */
object d_2 {
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun s(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** BoxScopeInstance: `b_2.a.a(modifier, alignment)` = align. */
object b_2 {
    @JvmField val a: b_2 = this
    @JvmStatic fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}

/** SizeKt calls from Kotlin with whole dp values (`d_2.o(m, 18)`, `d_2.s(m, 4)`); these need `import ...layout.o` / `.s`. */
fun d_2.o(modifier: Modifier, size: Int): Modifier = o(modifier, size.toFloat())
fun d_2.s(modifier: Modifier, width: Int): Modifier = s(modifier, width.toFloat())
