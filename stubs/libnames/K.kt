// Library names layer: R8's names in package K = CameraX's processing utilities (package-private in camera-core).
package K

import java.util.concurrent.atomic.AtomicBoolean

/** OpenGlRenderer.InputFormat. */
enum class f_2 { UNKNOWN, DEFAULT, YUV }

/** GLUtils checks: `d(flag, expected)` = checkInitializedOrThrow, `c(thread)` = checkGlThreadOrThrow. */
object i {
    @JvmStatic fun d(flag: AtomicBoolean, expected: Boolean) =
        check(flag.get() == expected) { if (expected) "OpenGlRenderer is not initialized" else "OpenGlRenderer is already initialized" }

    @JvmStatic fun c(thread: Thread) = check(Thread.currentThread() === thread) { "Method call must be on the GL thread" }
}
