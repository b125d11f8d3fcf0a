// Library names layer: R8's name H0.a_2 = the contentType lambda that LazyListScope.items(list, ...) inlines:
// `{ index -> contentType(list[index]) }` with the default contentType `{ null }`; `kind` is R8's lambda-group index.
// Other names of the same lambda group: lists.ContentTypeLambdas, app.common.IndexedListLambda, app.ui.types.ListContentType,
// app.keys.ListContentType, app.lists.ItemContentTypeLambda / ContentTypeLookup, app.shops.ShopContentTypeLambda, seller.ItemContentTypes.
// Java: new H0.a_2(list, kind) stays.
package H0

class a_2(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    constructor(kind: Int, items: List<*>) : this(items, kind)

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/** `H0.c_2(block, kind)`: a draw lambda (`onDrawBehind { block(this) }`) over a merged Function1. */
@Suppress("UNUSED_PARAMETER")
fun c_2(block: (Any?) -> Any?, kind: Int): androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit = { block(this) }

/** `H0.i(kind, task)`: an AsyncFunction (D.a_2) of a merged lambda group that hands on to [task]. */
class i(@JvmField val kind: Int, @JvmField val task: D.a_2) : D.a_2 {
    override fun apply(input: Any?): x4.a_2 = task.apply(input)
}
