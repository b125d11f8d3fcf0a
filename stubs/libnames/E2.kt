// Library names layer: R8's names in package E2 = the NavHostController saver of navigation-compose
// (rememberNavController): x_2.K saves the controller's state, y_2 restores a new controller from it.
package E2

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

object x_2 {
    @JvmField val K: (SaverScope, NavHostController) -> Bundle? = { _, controller -> controller.saveState() }
}

class y_2(private val context: Context, private val kind: Int) : (Bundle) -> NavHostController {
    override fun invoke(state: Bundle): NavHostController = B1.b_2(3, context).invoke().apply { restoreState(state) }
}

/** E2.M_2: an R8 merged Function0 of foundation; kind 2 (the only one built) reads a State's value, the text
 *  magnifier's target position (app/session/sync/ImageLoader). */
class M_2(private val state: androidx.compose.runtime.State<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
