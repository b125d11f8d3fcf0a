// Library names layer: ListState = Compose's LazyListState (not app.search.ListState).
package app.lazylist

typealias ListState = androidx.compose.foundation.lazy.LazyListState
