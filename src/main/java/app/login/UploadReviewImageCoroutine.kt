/*
 * Uploads the image at a content Uri as a multipart part and returns the URL from the response.
 */
package app.login

import android.content.Context
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun uploadReviewImageCoroutine(
    viewModel: OrderViewModel,
    context: Context,
    uri: Uri,
): String {
    // Read the image bytes and MIME type off the main thread
    val pair = withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        // A null stream from the resolver uploads an empty byte array instead of failing at this
        // step.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: byteArrayOf()
        // Falls back to image/jpeg when the resolver reports no MIME type.
        val type = resolver.getType(uri) ?: "image/jpeg"
        Pair(bytes, type)
    }
    val bytes = pair.first
    val type = pair.second
    val body = bytes.toRequestBody(type.toMediaType())
    val part = MultipartBody.Part.createFormData("review", "review", body)
    // Errors from the request are not caught here; they propagate to the caller.
    return viewModel.repository.api.uploadAny(part).url
}
