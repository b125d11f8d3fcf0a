// Library names layer: runtime names invented in package app.ui.compose (androidx.compose.runtime.internal).
package app.ui.compose

import androidx.compose.runtime.internal.ComposableLambda

typealias KeyedContent = ComposableLambda

/** composableLambdaInstance(key, tracked, block), written (key, block, tracked). */
fun <T> KeyedContent(key: Int, block: Any, tracked: Boolean): T = F0.b_2(key, block, tracked)
