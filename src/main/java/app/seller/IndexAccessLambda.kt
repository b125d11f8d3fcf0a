package app.seller

class IndexAccessLambda(
    private val items: List<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {

    // Reads the item at the index; no content type is reported.
    override fun invoke(index: Any?): Any? {
        when (kind) {
            // An index outside the list throws IndexOutOfBoundsException; a non-Number throws
            // ClassCastException.
            0 -> items[(index as Number).toInt()]
            else -> items[(index as Number).toInt()]
        }
        return null
    }
}
