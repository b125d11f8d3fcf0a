// Library names layer: R8's names in package V4 = kotlin.collections.
package V4

/** `V4.u_2.K` = `EmptyList`. */
object u_2 {
    @JvmField val K: List<Nothing> = emptyList()
}

/** `V4.ListFactory.listOf(array)` / `V4.SetFactory.setOf(array)` = `CollectionsKt.listOf` / `SetsKt.setOf`. */
object ListFactory {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}

object SetFactory {
    @JvmStatic fun <T> setOf(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)
}
