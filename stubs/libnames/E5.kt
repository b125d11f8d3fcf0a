// Library names layer: R8's name E5.j_2 = a Sequence wrapper (ConstrainedOnceSequence) over the quick options.
package E5

fun j_2(sequence: Sequence<Any?>): Sequence<Any?> = sequence.constrainOnce()
