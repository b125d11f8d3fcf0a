// Library names layer: R8's names in package v0 = androidx.compose.material3.pulltorefresh.
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package v0

import libnames.asFunction

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libnames.invokeComposable

/** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content); R8 kept no
 * mask: null takes the default. */
object g_2 {
    /** The same, for a refresh callback held under the Java function type (h5.a_2, as HomeScreenContent casts it). */
    @JvmStatic @JvmName("aFn") fun a(
        isRefreshing: Boolean, onRefresh: h5.a_2, modifier: Modifier?, state: Any?,
        contentAlignment: Alignment?, indicator: Any?, content: Any, composer: Composer, changed: Int,
    ) = a(isRefreshing, asFunction<Function0<*>>(onRefresh), modifier, state, contentAlignment, indicator, content, composer, changed)

    @JvmStatic fun a(
        isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier?, state: Any?,
        contentAlignment: Alignment?, indicator: Any?, content: Any, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val st = state as PullToRefreshState? ?: rememberPullToRefreshState()
        PullToRefreshBox(isRefreshing, onRefresh as () -> Unit, modifier ?: Modifier, st,
            contentAlignment ?: Alignment.TopStart,
            asFunction<(@Composable BoxScope.() -> Unit)?>(indicator)
                ?: { PullToRefreshDefaults.Indicator(st, isRefreshing, Modifier.align(Alignment.TopCenter)) },
            asFunction<@Composable BoxScope.() -> Unit>(content))
    }
}
