// Library names layer: R8's names in package L5 = okhttp3.internal.
package L5

/** `L5.b_2.c(arrayLength, offset, count)` = `okhttp3.internal.checkOffsetAndCount`. */
object b_2 {
    @JvmStatic fun c(arrayLength: Long, offset: Long, count: Long) = okhttp3.internal.checkOffsetAndCount(arrayLength, offset, count)
}
