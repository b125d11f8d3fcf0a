/*
 * Sets a new avatar from an image Uri: reads its bytes and MIME type on the IO dispatcher, wraps
 * them under the field name avatar, uploads that, then saves the returned URL through updateMe and
 * returns the resulting UserWrapper.
 */
package app.login

import app.network.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import libnames.asFunction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import tm.market.data.UpdateMe
import tm.market.data.UserWrapper

class AvatarUploadTask(private val container: AppContainer, private val context: android.content.Context, private val uri: android.net.Uri) : suspend () -> UserWrapper {
    override suspend operator fun invoke(): UserWrapper {
        val api = container.api
        val (bytes, mime) = withContext(Dispatchers.IO) {
            asFunction<suspend CoroutineScope.() -> Pair<ByteArray, String>>(ReadImageBytesJob(context, uri, null))(this)
        }
        // The body covers the whole array, from offset 0 to bytes.size, and is typed with the MIME
        // string that was read.
        val part = app.cart.ui.Q4_2.a(
            "avatar",
            bytes.toRequestBody(mime.toMediaType(), 0, bytes.size),
        )
        val uploaded = api.uploadAny(part)
        return api.updateMe(UpdateMe(avatarUrl = uploaded.url))
    }
}
