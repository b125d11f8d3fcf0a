// Library names layer: i4.g_2 = Play services' binder stub base: a Binder that is its own IInterface
// (app/identity's callback stubs extend it and attach their descriptor themselves).
package i4

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

open class g_2 : Binder(), IInterface {
    override fun asBinder(): IBinder = this
}
