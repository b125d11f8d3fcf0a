// Library names layer: R8's names in package G0 = androidx.compose.runtime.saveable.
// Java: a3.l_2 -> Saver; new a3.l_2(save, 2, restore) -> SaverKt.Saver(save, restore); G0.c_2 -> SaveableStateHolder.
package G0

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

typealias c_2 = SaveableStateHolder

object n_2 {
    /** autoSaver(): the default Saver of rememberSaveable */
    @JvmField val a: Saver<Any?, Any> = autoSaver()
}
