// Library names layer: readable name in package lazylist for LazyListScope (= c0.h_2); `LazyListContent.addItem(...)`
// (item$default) is reached through app.productdetail's value of that name.
// Java: lazylist.LazyListContent -> LazyListScope; LazyListContent.addItem(...) -> c0.LazyListScopes.d(...).
package lazylist

typealias LazyListContent = androidx.compose.foundation.lazy.LazyListScope
