/*
 * Uploads a picked image and returns the URL the server answers with. It reads the image's bytes
 * and MIME type on the IO dispatcher, then sends them as a multipart "photo" part through the edit
 * view model's repository API.
 */
package app.seller

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class PhotoUploadCall(
    private val viewModel: EditViewModel,
    private val context: Context,
    private val uri: Uri,
) {
    suspend operator fun invoke(): String {
        val (bytes, mimeType) = withContext(Dispatchers.IO) {
            ImageBytesReader(context, uri, null).read()
        }
        val api = viewModel.repository.api
        return api.upload(
            MultipartBody.Part.createFormData(
                "photo",
                null,
                bytes.toRequestBody(mimeType.toMediaTypeOrNull()),
            ),
        ).url
    }
}
