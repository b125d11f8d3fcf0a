// Library names layer: R8's names in package c0 = androidx.compose.foundation.lazy.
// `c0.h_2.d(scope, ...)` (item$default) is reached through the packages' `c0` values (stubs/libnames/app.*.ui.kt);
// scope.e(...) = items(count, key, contentType, itemContent) needs `import c0.e`.
// Java: c0.h_2.d(...) -> c0.LazyListScopes.d(...); LazyListState.f -> scrollToItem.
package c0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import libnames.asFunction

/** scrollToItem$default(state, index). */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.scrollToItem(index)

/** items(count, key, contentType, itemContent); a null contentType is the default `{ null }`. */
fun LazyListScope.e(count: Int, key: Any?, contentType: Any?, content: Any) =
    items(count, asFunction(key), asFunction(contentType ?: { _: Int -> null }), asFunction<@Composable LazyItemScope.(Int) -> Unit>(content))

/** LazyListScope's defaulted calls. */
object LazyListScopes {
    /** item$default(scope, key, content); mask bit 0 = no key. */
    @JvmStatic fun d(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(if (mask and 1 != 0) null else key, null, asFunction<@Composable LazyItemScope.() -> Unit>(content))

    /** items$default(scope, count, itemContent): no key, no content type. */
    @JvmStatic fun items(scope: LazyListScope, count: Int, content: Any) = scope.e(count, null, null, content)
}
