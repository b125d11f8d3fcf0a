// Library names layer: readable stand-in names in package functions = kotlin.jvm.functions.
package functions

typealias Callback0 = kotlin.jvm.functions.Function0<Any?>
typealias Callback1 = kotlin.jvm.functions.Function1<Any?, Any?>
typealias Callback2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
