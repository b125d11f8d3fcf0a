// Library names layer: readable stand-in names in package app.core for the Kotlin stdlib.
// Java: app.core.Pair -> kotlin.Pair.
package app.core

/** `app.core.EffectDispatcher.INSTANCE` = `Unit.INSTANCE`. */
class EffectDispatcher private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}

/** `app.core.ErrorLogger.checkResult(result)` = `ResultKt.throwOnFailure` (U4.a_2.e). */
object ErrorLogger {
    @JvmStatic fun checkResult(result: Any?) = U4.a_2.e(result)
}

/** Java: `app.core.FunctionType` = `kotlin.Function`, the marker that app.meta.FunctionModifiers (KFunction) extends. */
interface FunctionType<out R> : kotlin.Function<R>
