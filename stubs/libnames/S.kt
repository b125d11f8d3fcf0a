// Library names layer: R8's names in package S = androidx.collection.
package S

typealias J_2 = androidx.collection.SimpleArrayMap<Any?, Any?>
