// Library names layer: R8's name E3.h_2, the listener of a D3.j_2 task: `o(event)` takes its event.
package E3

fun interface h_2 {
    fun o(event: Any?)
}
