package app.reflect

import java.lang.reflect.Method

object ThrowableReflection {
    /**
     * Null when Throwable has no public addSuppressed(Throwable) method.
     */
    @JvmField
    val addSuppressedMethod: Method? =
        Throwable::class.java.methods.firstOrNull { m ->
            m.name == "addSuppressed" && m.parameterTypes.size == 1 && m.parameterTypes[0] == Throwable::class.java
        }

    init {
        // Looks up getSuppressed as well; the result is not kept.
        Throwable::class.java.methods.firstOrNull { m -> m.name == "getSuppressed" }
    }
}
