// Library names layer: R8's names in package h5 = kotlin.jvm.functions.
// a_2/c_2/e_2 are aliases, not interfaces, because the Kotlin files cast real lambdas and function
// references to them (`viewModel::refresh as h5.a_2`). f_2 is Function3 implemented through `a(...)`.
// Java: h5.a_2 -> kotlin.jvm.functions.Function0; h5.c_2 -> Function1; h5.e_2 -> Function2 (h5.f_2 stays).
package h5

typealias a_2 = kotlin.jvm.functions.Function0<Any?>
typealias c_2 = kotlin.jvm.functions.Function1<Any?, Any?>
typealias e_2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>

interface f_2 : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    fun a(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = a(p1, p2, p3)
}

/** Function4 implemented through `i(...)` (a composable lazy-item body: scope, index, composer, changed). */
interface g_2 : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any> {
    fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = i(p1, p2, p3, p4) ?: Unit
}
