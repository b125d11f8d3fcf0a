// Library names layer: R8's names in package u5 = kotlinx.coroutines.android.
// u5.d_2 is HandlerContext (internal); `.M` is its private handler.
package u5

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher

typealias d_2 = HandlerDispatcher

val HandlerDispatcher.M: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
