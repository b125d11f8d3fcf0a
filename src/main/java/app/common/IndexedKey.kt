package app.common

/** A lazy list key by index: the key of the item at that index. */
class IndexedKey(private val keyOf: (List<*>) -> Any, @Suppress("unused") private val kind: Int, private val items: List<List<*>>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])
}
