// Library names layer: R8's names in package r. r_2.k(n) = R8's values() of an unboxed enum of n constants: their
// int values 1..n (app/mapping/ActionSwitchMap.java sizes its switch map by it).
package r

object r_2 {
    @JvmStatic fun k(size: Int): IntArray = IntArray(size) { it + 1 }
}
