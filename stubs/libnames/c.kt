// Library names layer: R8's outline class c.k_2 (a PathBuilder started with moveTo; a composer group step).
// Java: c.k_2 stays.
package c

import androidx.compose.runtime.Composer

object k_2 {
    /** PathBuilder().moveTo(x, y). */
    @JvmStatic fun e(x: Float, y: Float): W0.g_2 = W0.g_2(0).apply { h(x, y) }

    /** end(isNode); startReplaceGroup(key); rememberedValue(). */
    @JvmStatic fun f(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** R8's outlined string concatenation: prefix + number + suffix. */
    @JvmStatic fun h(prefix: String, value: Float, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /** R8's outlined string concatenation: message + number. */
    @JvmStatic fun i(message: String, value: Int): String = message + value
}
