/*
 * One callable class serves two roles, chosen by which constructor built it. One role is a
 * graphics-layer transform that turns pager pages like a cube. The other is a text filter that
 * writes only digits, up to a maximum length, into a state. The private kind field selects the
 * branch, and target and scope are cast to the types that the chosen constructor implies.
 */
package app.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class PageTransformLambda private constructor(
    private val kind: Int,
    private val number: Int,
    private val target: Any
) : (Any?) -> Unit {

    constructor(pagerState: PagerState, page: Int) : this(0, page, pagerState)

    constructor(maxLength: Int, text: MutableState<String>) : this(1, maxLength, text)

    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val value = target as PagerState
                val r = scope as GraphicsLayerScope
                val page = number
                require(page in 0..value.pageCount) {
                    "page $page is not within the range 0 to ${value.pageCount}"
                }
                // The page's signed distance from the scroll position, clamped to one page.
                // Example: page 3 with current page 2 and fraction 0.4 gives 0.6, so rotationY is
                // 45 and alpha is 0.85.
                val pageOffset = ((page - value.currentPage) - value.currentPageOffsetFraction).coerceIn(-1f, 1f)
                val absPageOffset = Math.abs(pageOffset)

                r.cameraDistance = 14f * r.density
                // Rotate around the edge that faces the neighbouring page
                r.transformOrigin = TransformOrigin(if (pageOffset < 0) 1f else 0f, 0.5f)
                r.rotationY = pageOffset * 75f
                r.alpha = 1f - absPageOffset * 0.25f
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val text = target as MutableState<String>
                val input = scope as String
                // Keep only digits, cut to the allowed length
                text.value = input.filter { it.isDigit() }.take(number)
            }
        }
    }
}
