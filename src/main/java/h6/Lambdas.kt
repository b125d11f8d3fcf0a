// R8's name h6.o_2 (missing from the first commit): its field K is the shared no-op action.
package h6

object o_2 {
    @JvmField val K: () -> Any? = { Unit }
}
