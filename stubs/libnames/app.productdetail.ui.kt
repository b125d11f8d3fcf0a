@file:JvmName("ProductDetailLibNames")
// Library names layer: app.productdetail's Kotlin files read `c0.h_2` and `LazyListContent` as holders of
// item$default (`c0.h_2.d(...)`, `LazyListContent.addItem(...)`); these values serve that use.
package app.productdetail

import androidx.compose.foundation.lazy.LazyListScope
import c0.LazyListScopes

object LazyListNames {
    @JvmField val h_2 = LazyListScopes
    @JvmStatic fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) = LazyListScopes.d(scope, key, content, mask)
}

val c0: LazyListNames = LazyListNames
val LazyListContent: LazyListNames = LazyListNames

/** The key lambda that `LazyListScope.items(list, key)` inlines, under the name the seller's feedback list uses. */
typealias SwitchLambda = photos.ItemKeyLambdas
