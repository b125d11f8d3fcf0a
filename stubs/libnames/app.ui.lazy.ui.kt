// Library names layer: readable name in package app.ui.lazy for LazyListScope. Java: -> LazyListScope.
package app.ui.lazy

typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope
