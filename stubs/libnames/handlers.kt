// Library names layer: handlers.BoundCallback, an R8-merged lambda class (callback, kind, argument);
// the one kind in use (3) calls the callback with the argument.
package handlers

class BoundCallback(val callback: Any?, val kind: Int, val argument: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = (callback as (Any?) -> Any?).invoke(argument)
}
