// Library names layer: R8's names in package n = androidx.arch.core.internal. `n.b_2` = SafeIterableMap's iterator.
package n

typealias b_2 = Iterator<Any?>
