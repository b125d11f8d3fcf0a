@file:JvmName("ChatScreenLibNames")
// Library names layer: app.chat.screen's Kotlin files read `LazyListBuilder` both as LazyListScope (a type, app.ui.lazy)
// and as the holder of items$default (`LazyListBuilder.itemsWithDefaults(scope, count, content)`); this value serves the second use.
package app.chat.screen

import androidx.compose.foundation.lazy.LazyListScope
import c0.LazyListScopes

object LazyListBuilderNames {
    @JvmStatic fun itemsWithDefaults(scope: LazyListScope, count: Int, content: Any) = LazyListScopes.items(scope, count, content)
}

val LazyListBuilder: LazyListBuilderNames = LazyListBuilderNames
