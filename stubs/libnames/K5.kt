// Library names layer: R8's names in package K5 = okhttp3.
package K5

import okhttp3.Call
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import java.io.IOException

typealias E_2 = Response

/** `K5.e_2` = `okhttp3.Callback` with `h(response)` = onResponse and `j(call, e)` = onFailure. */
interface e_2 : okhttp3.Callback {
    fun h(response: Response)

    fun j(call: RealCall, e: IOException)

    override fun onResponse(call: Call, response: Response) = h(response)

    override fun onFailure(call: Call, e: IOException) = j(call as RealCall, e)
}

/** `K5.B_2(mediaType, byteCount, bytes)` = `bytes.toRequestBody(mediaType, 0, byteCount)`. */
fun B_2(mediaType: MediaType?, byteCount: Int, bytes: ByteArray): RequestBody = bytes.toRequestBody(mediaType, 0, byteCount)

/** `K5.n_2(items, 1)` = `items.asSequence()` (an R8-merged Sequence class). */
@Suppress("UNCHECKED_CAST")
fun n_2(items: Any?, kind: Int): Sequence<Any?> = (items as Iterable<Any?>).asSequence()
