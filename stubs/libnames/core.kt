// Library names layer: readable stand-in names in package core for the Kotlin stdlib.
// Java: new core.Outcome(x) -> core.Outcome.box(x).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package core

/** `core.EffectDispatcher.INSTANCE` = `Unit.INSTANCE`. */
class EffectDispatcher private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}

/** `core.ErrorLogger.throwIfFailure(result)` = `ResultKt.throwOnFailure` (U4.a_2.e). */
object ErrorLogger {
    @JvmStatic fun throwIfFailure(result: Any?) = U4.a_2.e(result)
}

/** `core.Outcome(x)` = a boxed `kotlin.Result` holding x (a value or a failure). */
object Outcome {
    @JvmStatic fun box(value: Any?): Any = Result<Any?>(value)
}
