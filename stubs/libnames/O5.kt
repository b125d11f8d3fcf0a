// Library names layer: R8's names in package O5 = okhttp3.internal.connection.
package O5

import okhttp3.internal.connection.RealCall

typealias j_2 = RealCall

/** `call.W` = `RealCall.isCanceled()`. */
val RealCall.W: Boolean get() = isCanceled()
