// Library names layer: R8's names in package o5 = kotlin.reflect.
// Java: o5.e_2 -> kotlin.reflect.KFunction.
package o5

typealias e_2 = kotlin.reflect.KFunction<Any?>
