// The draw block that RouteLambdaDispatcher kind 13 hands to CacheDrawScope.onDrawBehind: it runs the drawer
// it holds on the draw scope (kind 1 is the only form built).
package app.draw

import androidx.compose.ui.graphics.drawscope.DrawScope

@Suppress("UNUSED_PARAMETER")
class DrawCacheResult(private val drawer: (DrawScope) -> Unit, kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = drawer(scope)
}
