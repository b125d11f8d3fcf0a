package app.login

import android.content.Context
import android.net.Uri

import app.chat.ui.UploadCallback

import tm.market.data.safeCall

suspend fun imageUploadCoroutine(
    onUploaded: UploadCallback,
    viewModel: OrderViewModel,
    context: Context,
    uri: Uri,
) {
    val result =
        safeCall {
            uploadReviewImageCoroutine(
                viewModel,
                context,
                uri,
            )
        }
    // Any failure gives null, so onUploaded always runs and null means the upload failed.
    val url = result.getOrNull()
    onUploaded(url)
}
