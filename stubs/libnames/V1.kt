// Library names layer: R8's names in package V1 = androidx.core.util.
package V1

/** `V1.a_2` = androidx.core.util.Consumer (`accept`). */
typealias a_2 = androidx.core.util.Consumer<Any?>
