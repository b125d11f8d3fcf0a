// Library names layer: R8's names in package K5 = okhttp3.
package K5

import okhttp3.Call
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import java.io.IOException

/** `K5.e_2` = `okhttp3.Callback` with `h(response)` = onResponse and `j(call, e)` = onFailure. */
interface e_2 : okhttp3.Callback {
    fun h(response: Response)

    fun j(call: RealCall, e: IOException)

    override fun onResponse(call: Call, response: Response) = h(response)

    override fun onFailure(call: Call, e: IOException) = j(call as RealCall, e)
}
