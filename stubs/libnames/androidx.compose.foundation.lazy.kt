// Library names layer: R8's name androidx.compose.foundation.lazy.a_2 = LazyItemScope.
// Java: androidx.compose.foundation.lazy.a_2 -> LazyItemScope.
// items(list, key: KeySelector): the library's items(list, key) with that key function.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope

/**
 * items(list, key) with the seller's merged key lambda (app.seller.KeySelector, typed (Any?) -> Any? because one of
 * its kinds may answer null): a list row's key is never null.
 */
fun <T> LazyListScope.items(
    items: List<T>,
    key: app.seller.KeySelector,
    itemContent: @androidx.compose.runtime.Composable LazyItemScope.(item: T) -> Unit,
) = items(items, key = { key(it)!! }, itemContent = itemContent)
