// Library names layer: readable name in package lazylist for LazyListScope (the same scope as c0.h_2).
// Java: lazylist.LazyListContent -> LazyListScope as a type; LazyListContent.addItem(...) -> c0.h_2.d(...).
package lazylist

typealias LazyListContent = c0.h_2

/** item$default, as `LazyListContent.addItem(scope, key, content, mask)`. */
fun c0.h_2.Companion.addItem(scope: androidx.compose.foundation.lazy.LazyListScope, key: Any?, content: Any, mask: Int) =
    c0.h_2.d(scope, key, content, mask)
