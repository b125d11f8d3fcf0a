// Library names layer: R8's names in package u5 = kotlinx.coroutines.android.
// `.M` is HandlerContext's (internal) private handler.
package u5

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher

val HandlerDispatcher.M: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler
