/*
 * Reads the picked image as bytes and a MIME type, then wraps the bytes in a multipart part named
 * photo with that media type. It uploads the part through the repository API and returns the
 * server's UploadResponse.
 */
package app.seller

import android.content.Context
import android.net.Uri
import common.formDataPart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import tm.market.data.UploadResponse

internal class UploadPhotoCall(private val viewModel: ProductFormViewModel, private val context: Context, private val uri: Uri) {
    suspend operator fun invoke(): UploadResponse {
        // The read runs on Dispatchers.IO. The request is built and the upload is called in the
        // caller's context.
        val (bytes, mime) = withContext(Dispatchers.IO) { ImageBytesLoader(context, uri, null).load() }
        val body = bytes.toRequestBody(mime.toMediaType())
        val part = formDataPart("photo", body)
        return viewModel.repository.api.upload(part)
    }
}
