// Library names layer: R8's names in package U4 = kotlin (stdlib).
// Java: U4.z_2 as a type -> kotlin.Unit (the value U4.z_2.a stays); U4.j_2 / U4.Pair -> kotlin.Pair.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U4

/** `U4.z_2.a` = `Unit.INSTANCE`. */
object z_2 {
    @JvmField val a: kotlin.Unit = kotlin.Unit
}

/** `U4.a_2.e(result)` = `ResultKt.throwOnFailure`: a coroutine frame's result is a value or a failure. */
object a_2 {
    @JvmStatic fun e(result: Any?) {
        if (result is kotlin.Result.Failure) throw result.exception
    }
}

/** `U4.e_2` = `kotlin.Function`, the base of the app's function interfaces. */
interface e_2<out R> : kotlin.Function<R>

/** `U4.Unit.INSTANCE` = `Unit.INSTANCE`. */
class Unit private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlin.Unit = kotlin.Unit
    }
}

/** `U4.EffectDispatcher.INSTANCE` = `Unit.INSTANCE`. */
class EffectDispatcher private constructor() {
    companion object {
        @JvmField val INSTANCE: kotlin.Unit = kotlin.Unit
    }
}
