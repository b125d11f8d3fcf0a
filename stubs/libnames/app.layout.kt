// Library names layer: ItemInfo = Compose's LazyListItemInfo.
package app.layout

typealias ItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
