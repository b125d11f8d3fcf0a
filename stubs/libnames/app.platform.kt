@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Library names layer: ComposeHostView = Compose's AndroidComposeView; fetchFocusRect = its private onFetchFocusRect.
package app.platform

import androidx.compose.ui.geometry.Rect

typealias ComposeHostView = androidx.compose.ui.platform.AndroidComposeView

fun ComposeHostView.fetchFocusRect(): Rect? =
    javaClass.getDeclaredMethod("onFetchFocusRect").apply { isAccessible = true }.invoke(this) as Rect?

// The stdlib's platform random layer under the names app/platform/PlatformSelector.java and
// random/ThreadLocalRandomSource.kt give it (its own classes are internal to the stdlib):
/** PlatformImpl = `kotlin.random.Random`, the type of the platform random the stdlib picks. */
abstract class PlatformImpl : kotlin.random.Random()

/** RandomSource = the stdlib's AbstractPlatformRandom: draws from a `java.util.Random` (`random()` = its `impl`). */
abstract class RandomSource : PlatformImpl() {
    abstract fun random(): java.util.Random
    override fun nextBits(bitCount: Int): Int = random().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}

/** LegacyPlatformImpl = the stdlib's fallback thread-local random (below SDK 34): one `java.util.Random` per thread. */
class LegacyPlatformImpl : RandomSource() {
    private val local = ThreadLocal.withInitial { java.util.Random() }
    override fun random(): java.util.Random = local.get()
}

/** DefaultFactory = `Random.Default`: every draw goes to the platform random that PlatformSelector picked. */
class DefaultFactory : PlatformImpl() {
    override fun nextBits(bitCount: Int): Int = PlatformSelector.platformImpl.nextBits(bitCount)
}
