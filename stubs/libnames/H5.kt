// Library names layer: H5.JsonConsumer, an R8-merged no-op callback; kind 7 is the ignored permission result.
package H5

class JsonConsumer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = Unit
}
