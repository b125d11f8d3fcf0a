@file:JvmName("ChatScreenLibNames")
// Library names layer: app.chat.screen's Kotlin files read `LazyListBuilder` as the holder of items$default
// (`LazyListBuilder.itemsWithDefaults(scope, count, content)`); this value serves that use.
package app.chat.screen

import androidx.compose.foundation.lazy.LazyListScope
import c0.LazyListScopes
import kotlinx.coroutines.flow.MutableStateFlow

object LazyListBuilderNames {
    @JvmStatic fun itemsWithDefaults(scope: LazyListScope, count: Int, content: Any) = LazyListScopes.items(scope, count, content)
}

val LazyListBuilder: LazyListBuilderNames = LazyListBuilderNames

/** The key lambda that `LazyListScope.items(list, key)` inlines (photos.ItemKeyLambdas), as MarketLambda names it. */
typealias IndexedKeyLambda = photos.ItemKeyLambdas

/** StateFlowImpl.updateState(expected, new) as MutableStateFlow's setter calls it (expected null): sets the value. */
fun <T> MutableStateFlow<T>.updateState(@Suppress("UNUSED_PARAMETER") expected: Any?, value: T): Boolean {
    this.value = value
    return true
}
