// Library names layer: Preconditions = Compose's precondition helpers (throwIllegalStateException).
package app.util

object Preconditions {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
