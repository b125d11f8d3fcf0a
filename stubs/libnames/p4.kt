@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names layer: R8's names in package p4 (TextUnitKt = f0_2; RememberSaveableKt = v0_2).
// The first commit passes TextUnit values as their packed Long, as compiled code does.
// Java: p4.f0_2.h and p4.v0_2.c stay.
package p4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import libnames.invokeComposable

/** `n.sp`, packed. */
object f0_2 {
    @JvmStatic fun h(value: Int): Long = value.sp.packedValue
}

/** A packed TextUnit as the value class. */
fun textUnit(packed: Long): TextUnit = TextUnit(packed)

/** rememberSaveable(inputs, saver, init) with the key left to its default (mask bit 2); bit 1 = saver default. */
object v0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(inputs: Array<Any?>, saver: Saver<Any, out Any>?, init: () -> Any, composer: Composer, changed: Int, default: Int): Any? {
        var value: Any? = null
        invokeComposable(composer) {
            value = rememberSaveable(*inputs, saver = if (default and 2 != 0) autoSaver<Any>() else saver!!, init = init)
        }
        return value
    }
}
