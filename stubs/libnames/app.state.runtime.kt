// Library names layer: runtime names invented in package app.state (androidx.compose.runtime).
package app.state

import androidx.compose.runtime.DisposableEffectScope

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias MutableState2 = androidx.compose.runtime.MutableState<Any?>
typealias EffectScope = DisposableEffectScope
