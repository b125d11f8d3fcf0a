// Library names layer: R8's name photos.ItemKeyLambdas = the key lambda that LazyListScope.items(list, key) inlines:
// `{ index -> key(list[index]) }`; `kind` is R8's lambda-group index. Other names: product.ProductItemKeys, app.productdetail.SwitchLambda.
package photos

class ItemKeyLambdas(@JvmField val keyOf: (Any?) -> Any?, @JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}
