// The chat thread's photo upload under the names of this package: the view model is the thread's
// (FormHandler), the job uploads the picked photo and sends it as a message.
package photos

import android.content.Context
import android.net.Uri
import app.chat.screen.FormHandler
import app.chat.screen.ImageLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import libnames.asFunction
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import tm.market.data.ApiException
import tm.market.data.safeCall

typealias PhotoUploadViewModel = FormHandler

/** Uploads the photo at [uri] and sends its address as a message; the caller has set `uploading`, cleared here either way. */
class PhotoUploadJob(private val viewModel: FormHandler, private val context: Context, private val uri: Uri, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        safeCall {
            // The photo's bytes and type: the first commit's ImageLoader.
            val (bytes, type) = asFunction<suspend CoroutineScope.() -> Pair<ByteArray, String>>(ImageLoader(context, uri, null))(scope)
            val body = bytes.toRequestBody(type.toMediaTypeOrNull())
            viewModel.repository.api.uploadAny(MultipartBody.Part.createFormData("file", "photo.jpg", body)).url
        }.onSuccess { viewModel.submit("", it) }.onFailure { viewModel.error.value = it as ApiException }
        state.value = state.value.copy(uploading = false)
    }
}
