// Library names layer: R8's names in package V4 = kotlin.collections.
package V4

/** CollectionsKt: `t` first, `z` joinToString$default, `F` plus, `I` take, `L` toList. */
object l_2 {
    @JvmStatic fun t(list: List<*>): Any? = list.first()

    /** `z(items, separator, prefix, postfix, transform, mask)`; mask bits 1-5 take the defaults of prefix, postfix, limit, truncated, transform. */
    @JvmStatic fun z(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                     transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0) ", " else separator!!,
            if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!,
            transform = if (mask and 32 != 0) null else transform,
        )

    @JvmStatic fun F(list: Collection<*>, other: Iterable<*>): List<Any?> = list + other
    @JvmStatic fun I(items: Iterable<*>, n: Int): List<Any?> = items.take(n)
    @JvmStatic fun L(items: Sequence<*>): List<Any?> = items.toList()
}

/** `V4.m_2.e(x)` = `listOf(x)`. */
object m_2 {
    @JvmStatic fun e(element: Any?): List<Any?> = listOf(element)
}

/** `V4.u_2.K` = `EmptyList`. */
object u_2 {
    @JvmField val K: List<Nothing> = emptyList()
}

/** `V4.EmptyList.INSTANCE` = `EmptyList`. */
class EmptyList private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Nothing> = u_2.K
    }
}

/** `V4.FormatUtils.firstOrNull(list)` = `firstOrNull`. */
object FormatUtils {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}

/** `V4.ListFactory.listOf(array)` / `V4.SetFactory.setOf(array)` = `CollectionsKt.listOf` / `SetsKt.setOf`. */
object ListFactory {
    @JvmStatic fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}

object SetFactory {
    @JvmStatic fun <T> setOf(vararg elements: T): Set<T> = kotlin.collections.setOf(*elements)
}
