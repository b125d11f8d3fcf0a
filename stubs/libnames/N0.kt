// Library names layer: R8's names in package N0 = androidx.compose.ui.draw (CacheDrawScope = c_2).
// `scope.K.f()` reads the cache size; `scope.a(block)` = onDrawBehind. Java: N0.c_2 -> CacheDrawScope.
package N0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import libnames.asFunction

typealias c_2 = CacheDrawScope

val CacheDrawScope.K: CacheDrawScope get() = this

fun CacheDrawScope.f(): Size = size

fun CacheDrawScope.a(block: Any): DrawResult = onDrawBehind(asFunction<DrawScope.() -> Unit>(block))
